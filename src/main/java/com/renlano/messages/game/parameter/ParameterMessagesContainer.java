package com.renlano.messages.game.parameter;

import com.google.protobuf.micro.Internal;

/** Holder of the parameter message types. */
public final class ParameterMessagesContainer {

    private ParameterMessagesContainer() {
    }

    public enum ParamType implements Internal.EnumMicro {
        BOOLEAN(1);

        public final int number;

        ParamType(int number) {
            this.number = number;
        }

        @Override
        public final int getNumber() {
            return number;
        }

        /** Null for a number this enum does not know. */
        public static ParamType forNumber(int number) {
            for (ParamType v : values()) {
                if (v.number == number) {
                    return v;
                }
            }
            return null;
        }
    }
}
