package loan.emi.calculater.ads_sevice;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The ad-config server's one request.
 */
public interface APIInterfaceNew {

    @GET("adconfig.json")
    Call<AdsData> getAdTemplates();
}
