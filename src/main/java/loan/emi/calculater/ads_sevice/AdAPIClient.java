package loan.emi.calculater.ads_sevice;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the ad-config server.
 */
public class AdAPIClient {

    /**
     * The server's address: the system property adconfig.url, else port 8000 of this machine.
     */
    public static String BASE_URL = System.getProperty("adconfig.url", "http://localhost:8000/");

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
