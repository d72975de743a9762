// Stand-in for Forge 43 (stubs/, not Forge): a value given on request until it is invalidated.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private static final LazyOptional<Object> EMPTY = new LazyOptional<>(null);

    private Supplier<T> supplier;

    private LazyOptional(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> empty() {
        return EMPTY.cast();
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return new LazyOptional<>(supplier);
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    /** The value, or nothing once invalidated. */
    public Optional<T> resolve() {
        return supplier == null ? Optional.empty() : Optional.of(supplier.get());
    }

    public void invalidate() {
        supplier = null;
    }
}
