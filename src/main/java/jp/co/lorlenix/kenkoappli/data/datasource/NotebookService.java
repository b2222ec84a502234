package jp.co.lorlenix.kenkoappli.data.datasource;

import jp.co.lorlenix.kenkoappli.data.entity.request.Notebook002Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.Notebook002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookCommonResponse;

import retrofit2.Call;
import retrofit2.b.a;
import retrofit2.b.i;
import retrofit2.b.m;

/**
 * Retrofit interface for the notebook export API; the User-Agent header is supplied per call.
 */
interface NotebookService {

    /**
     * The body is serialized with the Gson converter set up in NotebookDataSource.
     */
    @m("export/getTakeMedicineInfo")
    Call<NotebookCommonResponse<Notebook002Result>> getTakeMedicineInfo(
            @i("User-Agent") String userAgent,
            @a Notebook002Body body);
}
