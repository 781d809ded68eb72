/*
 * Wraps a java.lang.reflect.Type together with its raw class and a hash that is computed once. The
 * type is stored after passing through pa.a_2.a and the raw class comes from pa.a_2.e. Equality
 * goes through pa.a_2.c and the text form through pa.a_2.h.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public final int typeHash;

    @SuppressWarnings("unchecked")
    public TypeToken() {
        Type superClass = TypeToken.class.getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) superClass;
            if (parameterized.getRawType() == TypeToken.class) {
                type = pa.a_2.a(parameterized.getActualTypeArguments()[0]);
            } else {
                throw new IllegalStateException("Must only create direct subclasses of TypeToken");
            }
        } else if (superClass == TypeToken.class) {
            throw new IllegalStateException(
                "TypeToken must be created with a type argument: new TypeToken<...>() {}; " +
                "When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        } else {
            throw new IllegalStateException("Must only create direct subclasses of TypeToken");
        }
        rawType = (Class<? super T>) pa.a_2.e(type);
        typeHash = type.hashCode();
    }

    @SuppressWarnings("unchecked")
    public TypeToken(Type type) {
        // A null type fails here with NullPointerException before any field is set.
        Objects.requireNonNull(type);
        this.type = pa.a_2.a(type);
        this.rawType = (Class<? super T>) pa.a_2.e(this.type);
        typeHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Null or any object that is not a TypeToken compares unequal, and only the stored types
        // are compared, not the raw classes.
        return obj instanceof TypeToken && pa.a_2.c(this.type, ((TypeToken<?>) obj).type);
    }

    @Override
    public final int hashCode() {
        // Returns the hash taken once at construction from the stored type instead of recomputing
        // it.
        return typeHash;
    }

    @Override
    public final String toString() {
        return pa.a_2.h(type);
    }
}
