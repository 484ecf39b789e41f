/*
 * Events travel as {tag, content} pairs through one static subject shared by every instance. Each
 * on() call filters by tag, switches to the main thread and casts the content to the subscriber's
 * type. Subscriptions belong to the instance that made them.
 */
package com.app.client.yuanfar.General.broadcast;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * 全局事件总线：任一界面post的事件送到所有界面对该tag的on()；clear()只取消本实例的订阅
 */
public class RxManager {

    /**
     * Serialized so post() may be called from several threads at once; a PublishSubject replays
     * nothing, so events posted before on() are not delivered.
     */
    private static final Subject<Object[]> BUS = PublishSubject.<Object[]>create().toSerialized();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @SuppressWarnings("unchecked")
    public <T> void on(String tag, Consumer<T> consumer) {
        // The tag must be non-null, and content posted under it must match T, since the cast is
        // unchecked.
        disposables.add(BUS.filter(event -> tag.equals(event[0]))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> consumer.accept((T) event[1])));
    }

    public void post(String tag, Object content) {
        BUS.onNext(new Object[]{tag, content});
    }

    public void clear() {
        disposables.clear();
    }
}
