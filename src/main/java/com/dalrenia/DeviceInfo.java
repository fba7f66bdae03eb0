package com.dalrenia;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class DeviceInfo extends GeneratedMessageLite<DeviceInfo, DeviceInfo.Builder> implements MessageLiteOrBuilder {
    public static final int BATTERY_PERCENTAGE_FIELD_NUMBER = 11;
    private static final DeviceInfo DEFAULT_INSTANCE;
    public static final int DEVICE_ID_FIELD_NUMBER = 3;
    public static final int ENTRY_FIELD_NUMBER = 6;
    public static final int MAJOR_FW_VERSION_FIELD_NUMBER = 1;
    public static final int MANUFACTURER_ID_FIELD_NUMBER = 7;
    public static final int MINOR_FW_VERSION_FIELD_NUMBER = 2;
    public static final int OFFLOAD_PRIORITY_FIELD_NUMBER = 14;
    private static volatile Parser<DeviceInfo> PARSER = null;
    public static final int PLATFORM_VERSION_FIELD_NUMBER = 13;
    public static final int SEQUENCE_NUMBER_FIELD_NUMBER = 9;
    public static final int TIMESTAMP_BASE_FIELD_NUMBER = 8;
    public static final int TIME_ZONE_OFFSET_FIELD_NUMBER = 10;
    public static final int USER_ID_FIELD_NUMBER = 5;
    public static final int VENDOR_ID_FIELD_NUMBER = 4;
    private int batteryPercentage_;
    private int bitField0_;
    private int majorFwVersion_;
    private int manufacturerId_;
    private int minorFwVersion_;
    private int offloadPriority_;
    private int sequenceNumber_;
    private int timeZoneOffset_;
    private int timestampBase_;
    private int userId_;
    private int vendorId_;
    private byte memoizedIsInitialized = 2;
    private ByteString deviceId_ = ByteString.EMPTY;
    private String platformVersion_ = "";
    private Internal.ProtobufList<LogEvent> entry_ = GeneratedMessageLite.emptyProtobufList();

    private DeviceInfo() {
    }

    private void addAllEntry(Iterable<? extends LogEvent> iterable) {
        ensureEntryIsMutable();
        AbstractMessageLite.addAll(iterable, this.entry_);
    }

    private void addEntry(LogEvent logEvent) {
        logEvent.getClass();
        ensureEntryIsMutable();
        this.entry_.add(logEvent);
    }

    private void addEntry(int i, LogEvent logEvent) {
        logEvent.getClass();
        ensureEntryIsMutable();
        this.entry_.add(i, logEvent);
    }

    private void clearBatteryPercentage() {
        this.bitField0_ &= -1025;
        this.batteryPercentage_ = 0;
    }

    private void clearDeviceId() {
        this.bitField0_ &= -2;
        this.deviceId_ = getDefaultInstance().getDeviceId();
    }

    private void clearEntry() {
        this.entry_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearMajorFwVersion() {
        this.bitField0_ &= -3;
        this.majorFwVersion_ = 0;
    }

    private void clearManufacturerId() {
        this.bitField0_ &= -65;
        this.manufacturerId_ = 0;
    }

    private void clearMinorFwVersion() {
        this.bitField0_ &= -5;
        this.minorFwVersion_ = 0;
    }

    private void clearOffloadPriority() {
        this.bitField0_ &= -2049;
        this.offloadPriority_ = 0;
    }

    private void clearPlatformVersion() {
        this.bitField0_ &= -9;
        this.platformVersion_ = getDefaultInstance().getPlatformVersion();
    }

    private void clearSequenceNumber() {
        this.bitField0_ &= -257;
        this.sequenceNumber_ = 0;
    }

    private void clearTimeZoneOffset() {
        this.bitField0_ &= -513;
        this.timeZoneOffset_ = 0;
    }

    private void clearTimestampBase() {
        this.bitField0_ &= -129;
        this.timestampBase_ = 0;
    }

    private void clearUserId() {
        this.bitField0_ &= -17;
        this.userId_ = 0;
    }

    private void clearVendorId() {
        this.bitField0_ &= -33;
        this.vendorId_ = 0;
    }

    private void ensureEntryIsMutable() {
        Internal.ProtobufList<LogEvent> protobufList = this.entry_;
        if (!protobufList.isModifiable()) {
            this.entry_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeviceInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeviceInfo parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeviceInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeviceInfo parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static DeviceInfo parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static DeviceInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DeviceInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DeviceInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static DeviceInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static DeviceInfo parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeviceInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeviceInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<DeviceInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeEntry(int i) {
        ensureEntryIsMutable();
        this.entry_.remove(i);
    }

    private void setBatteryPercentage(int i) {
        this.bitField0_ |= 1024;
        this.batteryPercentage_ = i;
    }

    private void setDeviceId(ByteString byteString) {
        byteString.getClass();
        this.bitField0_ |= 1;
        this.deviceId_ = byteString;
    }

    private void setEntry(int i, LogEvent logEvent) {
        logEvent.getClass();
        ensureEntryIsMutable();
        this.entry_.set(i, logEvent);
    }

    private void setMajorFwVersion(int i) {
        this.bitField0_ |= 2;
        this.majorFwVersion_ = i;
    }

    private void setManufacturerId(int i) {
        this.bitField0_ |= 64;
        this.manufacturerId_ = i;
    }

    private void setMinorFwVersion(int i) {
        this.bitField0_ |= 4;
        this.minorFwVersion_ = i;
    }

    private void setOffloadPriority(int i) {
        this.bitField0_ |= 2048;
        this.offloadPriority_ = i;
    }

    private void setPlatformVersion(String str) {
        str.getClass();
        this.bitField0_ |= 8;
        this.platformVersion_ = str;
    }

    private void setPlatformVersionBytes(ByteString byteString) {
        this.platformVersion_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setSequenceNumber(int i) {
        this.bitField0_ |= 256;
        this.sequenceNumber_ = i;
    }

    private void setTimeZoneOffset(int i) {
        this.bitField0_ |= 512;
        this.timeZoneOffset_ = i;
    }

    private void setTimestampBase(int i) {
        this.bitField0_ |= 128;
        this.timestampBase_ = i;
    }

    private void setUserId(int i) {
        this.bitField0_ |= 16;
        this.userId_ = i;
    }

    private void setVendorId(int i) {
        this.bitField0_ |= 32;
        this.vendorId_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceInfo();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "majorFwVersion_", "minorFwVersion_", "deviceId_", "vendorId_", "userId_", "entry_", LogEvent.class, "manufacturerId_", "timestampBase_", "sequenceNumber_", "timeZoneOffset_", "batteryPercentage_", "platformVersion_", "offloadPriority_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\u0000\u0001\u0001\u000e\r\u0000\u0001\u0001\u0001\u100b\u0001\u0002\u100b\u0002\u0003\u150a\u0000\u0004\u100b\u0005\u0005\u100b\u0004\u0006\u001b\u0007\u100b\u0006\b\u100b\u0007\t\u100b\b\n\u100f\t\u000b\u100b\n\r\u1008\u0003\u000e\u100b\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeviceInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                memoizedIsInitialized = (byte) (arg0 != null ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getBatteryPercentage() {
        return this.batteryPercentage_;
    }

    public ByteString getDeviceId() {
        return this.deviceId_;
    }

    public LogEvent getEntry(int i) {
        return this.entry_.get(i);
    }

    public int getEntryCount() {
        return this.entry_.size();
    }

    public List<LogEvent> getEntryList() {
        return this.entry_;
    }

    public LogEventOrBuilder getEntryOrBuilder(int i) {
        return this.entry_.get(i);
    }

    public List<? extends LogEventOrBuilder> getEntryOrBuilderList() {
        return this.entry_;
    }

    public int getMajorFwVersion() {
        return this.majorFwVersion_;
    }

    public int getManufacturerId() {
        return this.manufacturerId_;
    }

    public int getMinorFwVersion() {
        return this.minorFwVersion_;
    }

    public int getOffloadPriority() {
        return this.offloadPriority_;
    }

    public String getPlatformVersion() {
        return this.platformVersion_;
    }

    public ByteString getPlatformVersionBytes() {
        return ByteString.copyFromUtf8(this.platformVersion_);
    }

    public int getSequenceNumber() {
        return this.sequenceNumber_;
    }

    public int getTimeZoneOffset() {
        return this.timeZoneOffset_;
    }

    public int getTimestampBase() {
        return this.timestampBase_;
    }

    public int getUserId() {
        return this.userId_;
    }

    public int getVendorId() {
        return this.vendorId_;
    }

    public boolean hasBatteryPercentage() {
        return (this.bitField0_ & 1024) != 0;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasMajorFwVersion() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasManufacturerId() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasMinorFwVersion() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasOffloadPriority() {
        return (this.bitField0_ & 2048) != 0;
    }

    public boolean hasPlatformVersion() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasSequenceNumber() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasTimeZoneOffset() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasTimestampBase() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasVendorId() {
        return (this.bitField0_ & 32) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceInfo, Builder> implements MessageLiteOrBuilder {
        public Builder(int i) {
            this();
        }

        public Builder() {
            super(DeviceInfo.DEFAULT_INSTANCE);
        }

        public final void setDeviceId(ByteString byteString) {
            copyOnWrite();
            instance.setDeviceId(byteString);
        }

        public final int getTimestampBase() {
            return instance.getTimestampBase();
        }

        public final boolean hasUserId() {
            return instance.hasUserId();
        }

        public final void setUserId(int i) {
            copyOnWrite();
            instance.setUserId(i);
        }

        public final void setTimeZoneOffset(int i) {
            copyOnWrite();
            instance.setTimeZoneOffset(i);
        }

        public final void setTimestampBase(int i) {
            copyOnWrite();
            instance.setTimestampBase(i);
        }

        public final void setPlatformVersion(String str) {
            copyOnWrite();
            instance.setPlatformVersion(str);
        }

        public final int getSequenceNumber() {
            return instance.getSequenceNumber();
        }

        public final void setSequenceNumber(int i) {
            copyOnWrite();
            instance.setSequenceNumber(i);
        }

        public final void addLog(LogEvent logEvent) {
            copyOnWrite();
            instance.addEntry(logEvent);
        }
    }

    static {
        DeviceInfo deviceInfo = new DeviceInfo();
        DEFAULT_INSTANCE = deviceInfo;
        GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, deviceInfo);
    }
}
