// Adapter: retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory under its obfuscated name a0.b0.a.h, with the
// constructor app/api/ApiClient calls (scheduler, isAsync). It serves the s.a.j (Observable adapter) return type of
// app/api/VitsApi: the real factory adapts the call to an Observable of the same item type, which is then wrapped as an
// s.a.j. Any other return type goes to the real factory.
package a0.b0.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class h extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory factory;

    public h(Scheduler scheduler, boolean isAsync) {
        // With isAsync set, the scheduler is dropped, unlike RxJava2CallAdapterFactory, whose own
        // constructor takes both.
        if (isAsync) {
            factory = RxJava2CallAdapterFactory.createAsync();
        } else if (scheduler != null) {
            factory = RxJava2CallAdapterFactory.createWithScheduler(scheduler);
        } else {
            factory = RxJava2CallAdapterFactory.create();
        }
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != s.a.j.class) {
            return factory.get(returnType, annotations, retrofit);
        }
        Type observableType = Observable.class;
        if (returnType instanceof ParameterizedType) {
            observableType = new ObservableType(getParameterUpperBound(0, (ParameterizedType) returnType));
        }
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Object> adapter =
                (CallAdapter<Object, Object>) factory.get(observableType, annotations, retrofit);
        if (adapter == null) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object adapt(Call<Object> call) {
                return s.a.j.wrap((Observable<Object>) adapter.adapt(call));
            }
        };
    }

    /** Observable<item>, asked of the real factory in place of s.a.j<item>. */
    private static final class ObservableType implements ParameterizedType {
        private final Type item;

        ObservableType(Type item) {
            this.item = item;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[] {item};
        }

        @Override
        public Type getRawType() {
            return Observable.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

        @Override
        public String toString() {
            return "io.reactivex.Observable<" + item.getTypeName() + ">";
        }
    }
}
