/*
 * Empty marker over MessageLiteOrBuilder, implemented by LogEvent and its builder.
 */
package com.dalrenia;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LogEventOrBuilder extends MessageLiteOrBuilder {
}
