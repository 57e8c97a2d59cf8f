// Stand-in for DataFixerUpper's MapCodec: encodes a value into the fields of a JSON object (Gson).
package com.mojang.serialization;

import com.google.gson.JsonObject;

import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface MapCodec<A> {
    /**
     * The library's MapCodec also decodes and works through DynamicOps.
     */
    void encode(A value, JsonObject json);

    /** This codec as a field of the record O, read from O with getter. */
    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(getter, this);
    }
}
