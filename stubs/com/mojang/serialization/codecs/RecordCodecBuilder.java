// Stand-in for DataFixerUpper's RecordCodecBuilder: a record's codec made of its fields' codecs; it only encodes.
package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.mojang.serialization.MapCodec;

public record RecordCodecBuilder<O, F>(Function<O, F> getter, MapCodec<F> codec) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        public <F1> Group1<O, F1> group(RecordCodecBuilder<O, F1> field1) {
            return new Group1<>(field1);
        }
    }

    public record Group1<O, F1>(RecordCodecBuilder<O, F1> field1) {
        /** The record's codec; the constructor would decode, which this stand-in does not do. */
        public MapCodec<O> apply(Instance<O> instance, Function<F1, O> constructor) {
            return (value, json) -> field1.codec().encode(field1.getter().apply(value), json);
        }
    }
}
