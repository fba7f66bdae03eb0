package com.dalrenia;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LogEntry extends GeneratedMessageLite<LogEntry, LogEntry.LogEntryBuilder> implements MessageLiteOrBuilder {
    public static final int CATEGORY_FIELD_NUMBER = 4;
    private static final LogEntry DEFAULT_INSTANCE;
    public static final int MESSAGE_NAME_FIELD_NUMBER = 5;
    public static final int MESSAGE_PARAMS_FIELD_NUMBER = 6;
    private static volatile Parser<LogEntry> PARSER = null;
    public static final int SEVERITY_FIELD_NUMBER = 3;
    public static final int SYSTEM_TIMESTAMP_FIELD_NUMBER = 1;
    public static final int USER_TIMEZONE_FIELD_NUMBER = 2;
    private int bitField0_;
    private int category_;
    private String messageName_ = "";
    private String messageParams_ = "";
    private int severity_;
    private long systemTimestamp_;
    private int userTimezone_;

    static {
        LogEntry defaultInstance = new LogEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LogEntry.class, defaultInstance);
    }

    private LogEntry() {
    }

    public static final class LogEntryBuilder extends GeneratedMessageLite.Builder<LogEntry, LogEntryBuilder> implements MessageLiteOrBuilder {
        public LogEntryBuilder() {
            super(LogEntry.DEFAULT_INSTANCE);
        }

        public LogEntryBuilder(int i) {
            this();
        }

        public LogEntryBuilder setSeverityInfo() {
            Severity severity = Severity.INFO;
            copyOnWrite();
            ((LogEntry) this.instance).setSeverity(severity);
            return this;
        }

        public void setSystemTimestamp(long timestamp) {
            copyOnWrite();
            ((LogEntry) this.instance).setSystemTimestamp(timestamp);
        }

        public LogEntryBuilder setCategory(LogCategory category) {
            copyOnWrite();
            ((LogEntry) this.instance).setCategory(category);
            return this;
        }

        public LogEntryBuilder setMessageName(String str) {
            copyOnWrite();
            ((LogEntry) this.instance).setMessageName(str);
            return this;
        }

        public LogEntryBuilder setMessageParams(String str) {
            copyOnWrite();
            ((LogEntry) this.instance).setMessageParams(str);
            return this;
        }
    }

    public boolean hasSystemTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getSystemTimestamp() {
        return this.systemTimestamp_;
    }

    private void setSystemTimestamp(long value) {
        this.bitField0_ |= 1;
        this.systemTimestamp_ = value;
    }

    public boolean hasUserTimezone() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getUserTimezone() {
        return this.userTimezone_;
    }

    private void setUserTimezone(int value) {
        this.bitField0_ |= 2;
        this.userTimezone_ = value;
    }

    public boolean hasSeverity() {
        return (this.bitField0_ & 4) != 0;
    }

    public Severity getSeverity() {
        Severity severity;
        switch (this.severity_) {
            case 0:
                severity = Severity.FATAL;
                break;
            case 1:
                severity = Severity.CRITICAL;
                break;
            case 2:
                severity = Severity.ERROR;
                break;
            case 3:
                severity = Severity.WARNING;
                break;
            case 4:
                severity = Severity.INFO;
                break;
            case 5:
                severity = Severity.DEBUG;
                break;
            default:
                severity = null;
                break;
        }
        return severity == null ? Severity.FATAL : severity;
    }

    private void setSeverity(Severity value) {
        this.severity_ = value.value;
        this.bitField0_ |= 4;
    }

    private void clearSeverity() {
        int i = this.bitField0_;
        this.bitField0_ = i & -5;
        this.severity_ = 0;
    }

    public boolean hasCategory() {
        return (this.bitField0_ & 8) != 0;
    }

    public LogCategory getCategory() {
        LogCategory forNumber = LogCategory.forNumber(this.category_);
        return forNumber == null ? LogCategory.SYSTEM : forNumber;
    }

    private void setCategory(LogCategory value) {
        this.category_ = value.value;
        this.bitField0_ |= 8;
    }

    private void clearCategory() {
        int i = this.bitField0_;
        this.bitField0_ = i & -9;
        this.category_ = 0;
    }

    public boolean hasMessageName() {
        return (this.bitField0_ & 16) != 0;
    }

    public String getMessageName() {
        return this.messageName_;
    }

    public ByteString getMessageNameBytes() {
        return ByteString.copyFromUtf8(this.messageName_);
    }

    private void setMessageName(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.messageName_ = value;
    }

    private void setMessageNameBytes(ByteString value) {
        this.messageName_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void clearMessageName() {
        this.bitField0_ &= -17;
        this.messageName_ = getDefaultInstance().getMessageName();
    }

    public boolean hasMessageParams() {
        return (this.bitField0_ & 32) != 0;
    }

    public String getMessageParams() {
        return this.messageParams_;
    }

    public ByteString getMessageParamsBytes() {
        return ByteString.copyFromUtf8(this.messageParams_);
    }

    private void setMessageParams(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.messageParams_ = value;
    }

    private void setMessageParamsBytes(ByteString value) {
        this.messageParams_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    private void clearMessageParams() {
        this.bitField0_ &= -33;
        this.messageParams_ = getDefaultInstance().getMessageParams();
    }

    public static LogEntryBuilder newBuilder() {
        return (LogEntryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LogEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LogEntry> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearSystemTimestamp() {
        this.bitField0_ &= -2;
        this.systemTimestamp_ = 0;
    }

    private void clearUserTimezone() {
        this.bitField0_ &= -3;
        this.userTimezone_ = 0;
    }

    public static LogEntryBuilder newBuilder(LogEntry prototype) {
        return (LogEntryBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LogEntry parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LogEntry parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LogEntry parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LogEntry parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LogEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LogEntry parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LogEntry parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LogEntry parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LogEntry parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LogEntry parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LogEntry parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LogEntry parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LogEntry();
            case NEW_BUILDER:
                return new LogEntryBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "systemTimestamp_", "userTimezone_", "severity_", Severity.SeverityVerifier.INSTANCE, "category_", LogCategory.LogCategoryVerifier.INSTANCE, "messageName_", "messageParams_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1003\0\u0002\u100f\u0001\u0003\u100c\u0002\u0004\u100c\u0003\u0005\u1008\u0004\u0006\u1008\u0005", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LogEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (LogEntry.class) {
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
