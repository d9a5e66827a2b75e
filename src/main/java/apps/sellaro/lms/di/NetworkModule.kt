/*
 * Builds the Retrofit service interfaces the app injects, each backed by an OkHttp client with a
 * logging interceptor and 30-second connect, read and write timeouts. Module-level Retrofit
 * builders hold each service's base URL and Gson converter, and module-level OkHttp builders hold
 * the logging interceptor and timeouts. Each provider adds that service's auth interceptor and the
 * shared ResponseInterceptor, plus TokenAuthenticator for the OTP, LMS, gateway and ASM clients,
 * then builds a client and hands it to the matching Retrofit builder. Some providers change a
 * module-level builder in place while others work on a copy from build().newBuilder(), so moving a
 * provider to another builder changes which interceptors other clients receive.
 */
package apps.sellaro.lms.di

import android.content.Context

import apps.sellaro.lms.apis.ASMAuthApi
import apps.sellaro.lms.apis.CMSApi
import apps.sellaro.lms.apis.CQApi
import apps.sellaro.lms.apis.DoubtsAuthApi
import apps.sellaro.lms.apis.DownloadReportApi
import apps.sellaro.lms.apis.GatewayApi
import apps.sellaro.lms.apis.KafkaApi
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.apis.LiveClassesApi
import apps.sellaro.lms.apis.MyActivityApi
import apps.sellaro.lms.apis.OtpApi
import apps.sellaro.lms.apis.ScaitsApi
import apps.sellaro.lms.apis.PelroRexApi
import apps.sellaro.lms.apis.UAMAuthApi
import apps.sellaro.lms.apis.UAMTokenApi
import apps.sellaro.lms.authenticator.TokenAuthenticator
import apps.sellaro.lms.interceptor.ASMAuthInterceptor
import apps.sellaro.lms.interceptor.AuthInterceptor
import apps.sellaro.lms.interceptor.CmsInterceptor
import apps.sellaro.lms.interceptor.CqInterceptor
import apps.sellaro.lms.interceptor.GatewayAuthInterceptor
import apps.sellaro.lms.interceptor.LMSAuthInterceptor
import apps.sellaro.lms.interceptor.OtpAuthInterceptor
import apps.sellaro.lms.interceptor.ResponseInterceptor
import apps.sellaro.lms.interceptor.PelroRexAuthInterceptor
import apps.sellaro.lms.interceptor.UamAuthInterceptor

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * Retrofit resolves each endpoint path against its base URL and rejects a base URL whose path
     * does not end in '/', which is why every base URL here ends with a slash.
     */
    private val baseLmsRetrofitBuilder = Retrofit.Builder()
        .baseUrl("https://lms.service.example/")
        .addConverterFactory(GsonConverterFactory.create())
    private val baseGatewayRetrofitBuilder = Retrofit.Builder()
        .baseUrl("https://gateway.service.example/")
        .addConverterFactory(GsonConverterFactory.create())
    private val baseOtpRetrofitBuilder = Retrofit.Builder()
        .baseUrl("https://comms.service.example/")
        .addConverterFactory(GsonConverterFactory.create())
    private val baseMyActivityRetrofitBuilder = Retrofit.Builder()
        .baseUrl("https://activity.service.example/")
        .addConverterFactory(GsonConverterFactory.create())
    private val baseAsmRetrofitBuilder = Retrofit.Builder()
        .baseUrl("https://asm.service.example/v2/")
        .addConverterFactory(GsonConverterFactory.create())
    /**
     * Shared by provideAuthApi and provideUAMTokenAuthService, which both point it at the same
     * host but give it different clients.
     */
    private val baseUamRetrofitBuilder = Retrofit.Builder()
        .baseUrl("https://api.service.example/")
        .addConverterFactory(GsonConverterFactory.create())
    private val baseDcRetrofitBuilder = Retrofit.Builder()
        .baseUrl("https://doubts.service.example/apis/")
        .addConverterFactory(GsonConverterFactory.create())
    private val baseLiveClassesRetrofitBuilder = Retrofit.Builder()
        .baseUrl("https://liveclasses.service.example/")
        .addConverterFactory(GsonConverterFactory.create())
    private val basePelroRexRetrofitBuilder = Retrofit.Builder()
        .baseUrl("https://pelrorex.service.example/")
        .addConverterFactory(GsonConverterFactory.create())
    private val baseKafkaRetrofitBuilder = Retrofit.Builder()
        .baseUrl("https://kafka.service.example/")
        .addConverterFactory(GsonConverterFactory.create())
    private val baseScaitsRetrofitBuilder = Retrofit.Builder()
        .baseUrl("https://webservice.partner.example/")
        .addConverterFactory(GsonConverterFactory.create())
    private val baseCmsRetrofitBuilder = Retrofit.Builder()
        .baseUrl("https://community.service.example/")
        .addConverterFactory(GsonConverterFactory.create())

    /**
     * Base for the UAM and ASM clients. Providers read it only through build().newBuilder(), which
     * copies its interceptors and timeouts into a new builder, so this builder itself keeps only
     * the logging interceptor.
     */
    private val okHttpClientBuilder = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor())
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
    /**
     * Used only by provideOtpApiService, which adds its interceptors and authenticator to this
     * builder in place.
     */
    private val otpOkHttpClientBuilder = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor())
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
    /**
     * Used only by provideGatewayApiService, which changes this builder in place.
     */
    private val gatewayOkHttpClientBuilder = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor())
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
    /**
     * Used only by provideLiveClassesAuthApi, which adds AuthInterceptor and ResponseInterceptor
     * to this builder in place.
     */
    private val okLiveclassesHttpClientBuilder = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor())
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
    /**
     * provideMyActivityApi and provideDoubtsAuthApi each build from a copy of this builder, so
     * neither client carries the interceptors added by the other.
     */
    private val okdcHttpClientBuilder = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor())
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
   private val okPelroRexHttpClientBuilder = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor())
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
    private val kafkaHttpClientBuilder = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor())
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
    /**
     * Shared by provideDownloadReportApi and provideScaitsApi. Both take a copy through
     * build().newBuilder(), so the AuthInterceptor that the download-report client adds does not
     * appear in the Scaits client.
     */
    private val commonHttpClientBuilder = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor())
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
  private val cmsHttpClientBuilder = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor())
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
    private val cqHttpClientBuilder = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor())
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
    /**
     * The base path prod/cqtest/ is kept only for relative endpoint paths; a path that starts with
     * '/' resolves against the host root instead.
     */
    private val baseCqRetrofitBuilder = Retrofit.Builder()
        .baseUrl("https://cq.service.example/prod/cqtest/")
        .addConverterFactory(GsonConverterFactory.create())

    private val baseDownloadReportRetrofitBuilder = Retrofit.Builder()
        .baseUrl("https://downloadpapers.service.example/")
        .addConverterFactory(GsonConverterFactory.create())


    /**
     * The OTP chain runs logging, OtpAuthInterceptor and then ResponseInterceptor. On a 401 OkHttp
     * asks TokenAuthenticator for a retry request. Application interceptors run once per call, so
     * ResponseInterceptor sees only the final response after any retry.
     */
    @Provides
    @Singleton
    fun provideOtpApiService(
        otpAuthInterceptor: OtpAuthInterceptor,
        responseInterceptor: ResponseInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        @ApplicationContext context: Context,
    ): OtpApi {
        // addInterceptor and authenticator change otpOkHttpClientBuilder itself, not a copy. A
        // second call to this method would therefore add a second pair of interceptors to the same
        // builder.
        val okHttpClient = otpOkHttpClientBuilder
            .addInterceptor(otpAuthInterceptor)
            .addInterceptor(responseInterceptor)
            .authenticator(tokenAuthenticator)
            .build()
        val retrofit = baseOtpRetrofitBuilder.client(okHttpClient).build()

        return retrofit.create(OtpApi::class.java)
    }

    /**
     * Declared after provideOtpApiService, but all object properties are initialized when
     * NetworkModule is first accessed, before any provider can run, so this builder is ready when
     * provideAuthService reads it.
     */
    private val lmsOkHttpClientBuilder = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor())
        .connectTimeout(30, TimeUnit.SECONDS) // Connection timeout
        .readTimeout(30, TimeUnit.SECONDS) // Read timeout
        .writeTimeout(30, TimeUnit.SECONDS) // Write timeout

    /**
     * Follows the same pattern as the OTP provider but uses LMSAuthInterceptor and the LMS base
     * URL. TokenAuthenticator handles 401 responses from this host.
     */
    @Provides
    @Singleton
    fun provideAuthService(
        lmsAuthInterceptor: LMSAuthInterceptor,
        responseInterceptor: ResponseInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        @ApplicationContext context: Context,
    ): LMSApi {
        val okHttpClient = lmsOkHttpClientBuilder
            .addInterceptor(lmsAuthInterceptor)
            .addInterceptor(responseInterceptor)
            .authenticator(tokenAuthenticator)
            .build()

        val retrofit = baseLmsRetrofitBuilder
            .client(okHttpClient)
            .build()

        return retrofit.create(LMSApi::class.java)
    }

    /**
     * Gateway client: logging, GatewayAuthInterceptor, ResponseInterceptor and TokenAuthenticator,
     * all added in place to gatewayOkHttpClientBuilder.
     */
    @Provides
    @Singleton
    fun provideGatewayApiService(
        gatewayAuthInterceptor: GatewayAuthInterceptor,
        responseInterceptor: ResponseInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        @ApplicationContext context: Context,
    ): GatewayApi {
        val okHttpClient = gatewayOkHttpClientBuilder
            .addInterceptor(gatewayAuthInterceptor)
            .addInterceptor(responseInterceptor)
            .authenticator(tokenAuthenticator)
            .build()

        val retrofit = baseGatewayRetrofitBuilder
            .client(okHttpClient)
            .build()

        return retrofit.create(GatewayApi::class.java)
    }

    @Provides
    @Singleton
    fun provideDownloadReportApi(
        authInterceptor: AuthInterceptor,
        responseInterceptor: ResponseInterceptor,
    ): DownloadReportApi {
        // The inner build() creates a throwaway client only so newBuilder() can copy its settings.
        // The client that is actually used is the second build(), which carries AuthInterceptor
        // and ResponseInterceptor after the copied logging interceptor.
        val retrofit = baseDownloadReportRetrofitBuilder
            .client(
                commonHttpClientBuilder.build().newBuilder().addInterceptor(authInterceptor).addInterceptor(responseInterceptor).build(),
            ).build()
        return retrofit.create(DownloadReportApi::class.java)
    }

    /**
     * No authenticator is set. With OkHttp's default, a 401 from the CQ host is returned as-is to
     * ResponseInterceptor and then to the caller.
     */
    @Provides
    @Singleton
    fun provideCqApi(
        cqInterceptor: CqInterceptor,
        responseInterceptor: ResponseInterceptor,
    ): CQApi {
        // Adds the interceptors to cqHttpClientBuilder in place. That builder has no other user,
        // so the added interceptors affect only this client.
        val retrofit = baseCqRetrofitBuilder
            .client(
                cqHttpClientBuilder.addInterceptor(cqInterceptor).addInterceptor(responseInterceptor).build(),
            ).build()
        return retrofit.create(CQApi::class.java)
    }

    @Provides
    @Singleton
    fun provideCMSApi(
        cmsInterceptor: CmsInterceptor,
        responseInterceptor: ResponseInterceptor,
        @ApplicationContext context: Context,
    ): CMSApi {
        // cmsHttpClientBuilder is changed in place and is used by no other provider.
        // CmsInterceptor runs after logging and before ResponseInterceptor.
        val retrofitUAM = baseCmsRetrofitBuilder
            .client(
                cmsHttpClientBuilder
                    .addInterceptor(cmsInterceptor)
                    .addInterceptor(
                        responseInterceptor,
                    ).build(),
            ).build()
        return retrofitUAM.create(CMSApi::class.java)
    }

    @Provides
    @Singleton
    fun provideMyActivityApi(
        authInterceptor: AuthInterceptor,
        responseInterceptor: ResponseInterceptor,
    ): MyActivityApi {
        // Pairs the activity base URL with a client copied from okdcHttpClientBuilder, the same
        // source the doubts client uses, rather than with a builder of its own.
        val retrofit = baseMyActivityRetrofitBuilder
            .client(
                okdcHttpClientBuilder.build().newBuilder().addInterceptor(authInterceptor).addInterceptor(responseInterceptor).build(),
            ).build()
        return retrofit.create(MyActivityApi::class.java)
    }

    @Provides
    @Singleton
    fun provideScaitsApi(
        authInterceptor: AuthInterceptor,
        responseInterceptor: ResponseInterceptor,
        @ApplicationContext context: Context,
    ): ScaitsApi {
        // The Scaits client carries only the logging interceptor copied from
        // commonHttpClientBuilder plus ResponseInterceptor, with no auth interceptor and no
        // authenticator.
        val retrofitScaits = baseScaitsRetrofitBuilder
            .client(
                commonHttpClientBuilder.build().newBuilder()
                    .addInterceptor(
                        responseInterceptor,
                    ).build(),
            ).build()
        return retrofitScaits.create(ScaitsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideKafkaApi(
        authInterceptor: AuthInterceptor,
        responseInterceptor: ResponseInterceptor,
    ): KafkaApi {
        // kafkaHttpClientBuilder is changed in place, so this provider's single run adds exactly
        // one AuthInterceptor and one ResponseInterceptor.
        val retrofit = baseKafkaRetrofitBuilder
            .client(
                kafkaHttpClientBuilder.addInterceptor(authInterceptor).addInterceptor(responseInterceptor).build(),
            ).build()
        return retrofit.create(KafkaApi::class.java)
    }

@Provides
    @Singleton
    fun providePelroRexAuthApi(
        authInterceptor: PelroRexAuthInterceptor,
        responseInterceptor: ResponseInterceptor,
    ): PelroRexApi {
        // Self-learn uses its own builder, so its client gets only the logging,
        // PelroRexAuthInterceptor and response interceptors.
        val retrofitPelroRex = basePelroRexRetrofitBuilder
            .client(
                okPelroRexHttpClientBuilder
                    .addInterceptor(authInterceptor)
                    .addInterceptor(responseInterceptor)
                    .build(),
            )
            .build()
        return retrofitPelroRex.create(PelroRexApi::class.java)
    }

    @Provides
    @Singleton
    fun provideLiveClassesAuthApi(
        authInterceptor: AuthInterceptor,
        responseInterceptor: ResponseInterceptor,
        @ApplicationContext context: Context,
    ): LiveClassesApi {
        // Uses AuthInterceptor, like the download-report, activity, Kafka and doubts clients, but
        // on the dedicated okLiveclassesHttpClientBuilder.
        val retrofitLua = baseLiveClassesRetrofitBuilder
            .client(
                okLiveclassesHttpClientBuilder
                    .addInterceptor(authInterceptor)
                    .addInterceptor(
                        responseInterceptor,
                    ).build(),
            ).build()
        return retrofitLua.create(LiveClassesApi::class.java)
    }

    @Provides
    @Singleton
    fun provideDoubtsAuthApi(
        authInterceptor: AuthInterceptor,
        responseInterceptor: ResponseInterceptor,
        @ApplicationContext context: Context,
    ): DoubtsAuthApi {
        // The doubts base URL ends in apis/, so relative endpoint paths keep that segment.
        val retrofitDoubt = baseDcRetrofitBuilder
            .client(
                okdcHttpClientBuilder.build().newBuilder()
                    .addInterceptor(authInterceptor)
                    .addInterceptor(
                        responseInterceptor,
                    ).build(),
            ).build()
        return retrofitDoubt.create(DoubtsAuthApi::class.java)
    }

    /**
     * Uses the same UamAuthInterceptor and base URL as provideUAMTokenAuthService, but gets a
     * separate client built from its own copy of okHttpClientBuilder.
     */
    @Provides
    @Singleton
    fun provideAuthApi(
        authInterceptor: UamAuthInterceptor,
        responseInterceptor: ResponseInterceptor,
        @ApplicationContext context: Context,
    ): UAMAuthApi {
        // The copy gets UamAuthInterceptor and then ResponseInterceptor, so requests pass through
        // logging, then UAM auth, then response handling.
        val retrofitUAM = baseUamRetrofitBuilder
            .client(
                okHttpClientBuilder.build().newBuilder()
                    .addInterceptor(authInterceptor)
                    .addInterceptor(
                        responseInterceptor,
                    ).build(),
            ).build()
        return retrofitUAM.create(UAMAuthApi::class.java)
    }

    @Provides
    @Singleton
    fun provideUAMTokenAuthService(
        authInterceptor: UamAuthInterceptor,
        responseInterceptor: ResponseInterceptor,
        @ApplicationContext context: Context,
    ): UAMTokenApi {
        // This local val shadows the object-level okHttpClientBuilder with a copy of it.
        // Interceptors added here stay on the copy and do not reach clients that provideAuthApi
        // and provideAsmAuthService build.
        val okHttpClientBuilder =
            okHttpClientBuilder.build().newBuilder()
                .addInterceptor(authInterceptor)
                .addInterceptor(
                    responseInterceptor,
                )

        // client() replaces whatever client provideAuthApi set on baseUamRetrofitBuilder. A
        // Retrofit instance that has already been built keeps the client it was built with, so the
        // two UAM services stay on separate clients.
        val retrofitUAM = baseUamRetrofitBuilder
            .client(okHttpClientBuilder.build())
            .build()
        return retrofitUAM.create(UAMTokenApi::class.java)
    }

    /**
     * The chain order is logging, ASMAuthInterceptor, then ResponseInterceptor, even though
     * authenticator() is called between the two addInterceptor calls. The authenticator is not
     * part of the interceptor list and only comes into play on a 401.
     */
    @Provides
    @Singleton
    fun provideAsmAuthService(
        authInterceptor: ASMAuthInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        responseInterceptor: ResponseInterceptor,
    ): ASMAuthApi {
        // The authenticator set here stays on a copy of okHttpClientBuilder, so UAM clients do
        // not retry 401 responses through TokenAuthenticator.
        val okHttpClientBuilder = okHttpClientBuilder.build().newBuilder()
            .addInterceptor(authInterceptor)
            .authenticator(tokenAuthenticator)
            .addInterceptor(
                responseInterceptor,
            )

        val retrofitASM = baseAsmRetrofitBuilder
            .client(okHttpClientBuilder.build())
            .build()
        return retrofitASM.create(ASMAuthApi::class.java)
    }
}
