// Stand-in for RxJava 2's shrunk Single: hands on to io.reactivex.Single.
package a.a;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

public class i<T> {
    private final Single<T> source;

    i(Single<T> source) {
        this.source = source;
    }

    public static <T> i<T> a(final l<T> subscribe) {
        return new i<>(Single.create((SingleEmitter<T> emitter) -> subscribe.a(new j<T>() {
            @Override public void a(T value) { emitter.onSuccess(value); }
            @Override public void a(Throwable error) { emitter.onError(error); }
        })));
    }

    public i<T> b(Scheduler scheduler) {
        return new i<>(source.subscribeOn(scheduler));
    }

    public i<T> a(Scheduler scheduler) {
        return new i<>(source.observeOn(scheduler));
    }

    public a.a.b.b a(a.a.d.d<? super T> onSuccess, a.a.d.d<? super Throwable> onError) {
        return source.subscribe(onSuccess::a, onError::a)::dispose;
    }
}
