package com.studio.movies.debug.callback;

/**
 * The answer of a task: the raw response and its parsed body, or the error.
 */
public interface RequestCallback<T, R, O> {
    /**
     * T appears in no method here.
     */
    void onError(Throwable throwable);

    void onNext(R response, O responseObject);
}
