package com.dalrenia;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LogEvent extends GeneratedMessageLite<LogEvent, LogEvent.LogEventBuilder> implements LogEventOrBuilder {
    private static final LogEvent DEFAULT_INSTANCE;
    public static final int LOG_FIELD_NUMBER = 11;
    private static volatile Parser<LogEvent> PARSER = null;
    public static final int TIMESTAMP_OFFSET_FIELD_NUMBER = 1;
    public static final int TIMESTAMP_OFFSET_MS_FIELD_NUMBER = 22;
    private Object entryData_;
    private int entryDataCase_;
    private Object time_;
    private int timeCase_ = 0;

    public enum EntryDataCase {
        LOG,
        ENTRYDATA_NOT_SET
    }

    public enum TimeCase {
        TIMESTAMP_OFFSET,
        TIMESTAMP_OFFSET_MS,
        TIME_NOT_SET
    }

    static {
        LogEvent defaultInstance = new LogEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LogEvent.class, defaultInstance);
    }

    private LogEvent() {
    }

    public static final class LogEventBuilder extends GeneratedMessageLite.Builder<LogEvent, LogEventBuilder> implements LogEventOrBuilder {
        public LogEventBuilder() {
            super(LogEvent.DEFAULT_INSTANCE);
        }

        public LogEventBuilder(int i) {
            this();
        }

        public LogEventBuilder setTimestampOffset(int i) {
            copyOnWrite();
            ((LogEvent) this.instance).setTimestampOffset(i);
            return this;
        }

        public LogEventBuilder setLog(LogEntry logEntry) {
            copyOnWrite();
            ((LogEvent) this.instance).setLog(logEntry);
            return this;
        }
    }

    public TimeCase getTimeCase() {
        switch (this.timeCase_) {
            case 0:
                return TimeCase.TIME_NOT_SET;
            case 1:
                return TimeCase.TIMESTAMP_OFFSET;
            case 22:
                return TimeCase.TIMESTAMP_OFFSET_MS;
            default:
                return null;
        }
    }

    public boolean hasTimestampOffset() {
        return this.timeCase_ == 1;
    }

    public int getTimestampOffset() {
        int i = this.timeCase_;
        if (i == 1) {
            return ((Integer) this.time_).intValue();
        }
        return 0;
    }

    private void setTimestampOffset(int value) {
        this.timeCase_ = 1;
        this.time_ = Integer.valueOf(value);
    }

    public boolean hasTimestampOffsetMs() {
        return this.timeCase_ == 22;
    }

    public int getTimestampOffsetMs() {
        int i = this.timeCase_;
        if (i == 22) {
            return ((Integer) this.time_).intValue();
        }
        return 0;
    }

    private void setTimestampOffsetMs(int value) {
        this.timeCase_ = 22;
        this.time_ = Integer.valueOf(value);
    }

    public EntryDataCase getEntryDataCase() {
        switch (this.entryDataCase_) {
            case 0:
                return EntryDataCase.ENTRYDATA_NOT_SET;
            case 11:
                return EntryDataCase.LOG;
            default:
                return null;
        }
    }

    public boolean hasLog() {
        return this.entryDataCase_ == 11;
    }

    public LogEntry getLog() {
        if (this.entryDataCase_ == 11) {
            return (LogEntry) this.entryData_;
        }
        return LogEntry.getDefaultInstance();
    }

    private void setLog(LogEntry logEntry) {
        logEntry.getClass();
        this.entryData_ = logEntry;
        this.entryDataCase_ = 11;
    }

    private void clearLog() {
        if (this.entryDataCase_ == 11) {
            this.entryDataCase_ = 0;
            this.entryData_ = null;
        }
    }

    private void clearTime() {
        this.timeCase_ = 0;
        this.time_ = null;
    }

    public static LogEventBuilder newBuilder() {
        return (LogEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LogEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LogEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static LogEventBuilder newBuilder(LogEvent prototype) {
        return (LogEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LogEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LogEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LogEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LogEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LogEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LogEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LogEvent parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LogEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LogEvent parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LogEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LogEvent parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LogEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearTimestampOffset() {
        if (this.timeCase_ == 1) {
            this.timeCase_ = 0;
            this.time_ = null;
        }
    }

    private void clearEntryData() {
        this.entryDataCase_ = 0;
        this.entryData_ = null;
    }

    private void clearTimestampOffsetMs() {
        if (this.timeCase_ == 22) {
            this.timeCase_ = 0;
            this.time_ = null;
        }
    }

    private void mergeLog(LogEntry value) {
        value.getClass();
        if (this.entryDataCase_ != 11 || this.entryData_ == LogEntry.getDefaultInstance()) {
            this.entryData_ = value;
        } else {
            this.entryData_ = ((LogEntry.LogEntryBuilder) LogEntry.newBuilder((LogEntry) this.entryData_).mergeFrom(value)).buildPartial();
        }
        this.entryDataCase_ = 11;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LogEvent();
            case NEW_BUILDER:
                return new LogEventBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"time_", "timeCase_", "entryData_", "entryDataCase_", LogEntry.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0002\u0000\u0001\u0016\u0003\u0000\u0000\u0000\u00017\u0000\u000b<\u0001\u00167\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LogEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (LogEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
