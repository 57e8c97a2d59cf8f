// Stand-in for DataFixerUpper's Codec: encodes a value as JSON (Gson).
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    JsonElement encode(A value);

    /** This codec as the field `name` of a record. */
    default MapCodec<A> fieldOf(String name) {
        return (value, json) -> json.add(name, encode(value));
    }
}
