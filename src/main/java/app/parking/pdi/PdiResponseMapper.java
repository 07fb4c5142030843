package app.parking.pdi;

import app.api.ApiResult;
import app.ui.util.EditTextUtil;

import w.h0;

// Parses the body of a PDI OUT submit response into an ApiResult.
public final class PdiResponseMapper<T, R> implements s.a.u.c<T, R> {

    public static final PdiResponseMapper INSTANCE;

    @Override
    @SuppressWarnings("unchecked")
    public final R apply(T t) {
        h0 response = (h0) t;
        return (R) EditTextUtil.fromJson(response.m(), ApiResult.class);
    }

    static {
        PdiResponseMapper mapper = new PdiResponseMapper();
        INSTANCE = mapper;
    }
}
