// Stand-in for RxJava 2's shrunk Observable: hands on to io.reactivex.Observable.
package a.a;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;

public class c_2<T> {
    private final Observable<T> source;

    c_2(Observable<T> source) {
        this.source = source;
    }

    public static <T> c_2<T> a(final e_2<T> subscribe) {
        return new c_2<>(Observable.create((ObservableEmitter<T> emitter) -> subscribe.a(new d_2<T>() {
            @Override public boolean b() { return emitter.isDisposed(); }
            @Override public void a(T value) { emitter.onNext(value); }
            @Override public void C_() { emitter.onComplete(); }
        })));
    }

    public <R> c_2<R> a(a.a.d.e<? super T, ? extends R> mapper) {
        return new c_2<>(source.map(mapper::a));
    }

    public c_2<T> a(a.a.d.g<? super T> predicate) {
        return new c_2<>(source.filter(predicate::a));
    }

    public c_2<T> a(a.a.d.a_2 onComplete) {
        return new c_2<>(source.doOnComplete(onComplete::a));
    }

    public c_2<T> b(Scheduler scheduler) {
        return new c_2<>(source.subscribeOn(scheduler));
    }

    public c_2<T> a(Scheduler scheduler) {
        return new c_2<>(source.observeOn(scheduler));
    }

    public a.a.b.b a(a.a.d.d<? super T> onNext, a.a.d.d<? super Throwable> onError) {
        return source.subscribe(onNext::a, onError::a)::dispose;
    }
}
