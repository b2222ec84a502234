/*
 * Retrofit interface for the export endpoint: the path is resolved against the base URL that
 * NotebookDataSource supplies, and the body is serialized by its Gson converter.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import jp.co.lorlenix.kenkoappli.data.entity.request.Notebook002Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.Notebook002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookCommonResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

interface NotebookService {

    @POST("export/getTakeMedicineInfo")
    Call<NotebookCommonResponse<Notebook002Result>> getTakeMedicineInfo(
            @Header("User-Agent") String userAgent,
            @Body Notebook002Body body);
}
