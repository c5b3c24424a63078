package sdk.core.data.remote.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

import sdk.core.data.remote.response.ApiResponse;

/**
 * Retrofit interface with one form POST. The path is inserted unescaped, so a path containing
 * slashes stays multi-segment.
 */
public interface ApiService {
    /** Posts the encrypted request data and the encoded time to one of ApiConstants' paths. */
    @FormUrlEncoded
    @POST("{path}")
    Call<ApiResponse> getData(@Path(value = "path", encoded = true) String path, @Field("data") String data, @Field("time") String time);
}
