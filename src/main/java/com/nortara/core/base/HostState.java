package com.nortara.core.base;

/**
 * Declared in Java so that Kotlin callers of {@link CoreContainer} can use both
 * {@code isDestroyedOrFinishing} and {@code isDestroyedOrFinishing()}.
 */
public interface HostState {
    boolean isDestroyedOrFinishing();
}
