/*
 * Builds one Retrofit client for each of eight backend services and gives it to Hilt as an
 * app-wide singleton. Each service has its own Retrofit builder, holding a base URL and a Gson
 * converter, and its own OkHttp builder, holding a logging interceptor and 30-second connect, read
 * and write timeouts. A provider adds the service's own interceptor and then ResponseInterceptor
 * to its OkHttp builder, builds the client, attaches it to the matching Retrofit builder and
 * generates the API interface. The builders are object-level state that the providers change, so
 * each pair feeds exactly one provider.
 */
package apps.sellaro.selflearnv21.di

import apps.sellaro.selflearnv21.api.CMSApis
import apps.sellaro.selflearnv21.api.GoalSettingApis
import apps.sellaro.selflearnv21.api.LearnApis
import apps.sellaro.selflearnv21.api.MyActivityApi
import apps.sellaro.selflearnv21.api.NewASMApi
import apps.sellaro.selflearnv21.api.NewQbApi
import apps.sellaro.selflearnv21.api.PelroRexApi
import apps.sellaro.selflearnv21.api.UAMAuthApi
import apps.sellaro.selflearnv21.interceptor.CMSInterceptor
import apps.sellaro.selflearnv21.interceptor.GoalSettingInterceptor
import apps.sellaro.selflearnv21.interceptor.LearnInterceptor
import apps.sellaro.selflearnv21.interceptor.MyActivityInterceptor
import apps.sellaro.selflearnv21.interceptor.NewASMInterceptor
import apps.sellaro.selflearnv21.interceptor.NewQbInterceptor
import apps.sellaro.selflearnv21.interceptor.ResponseInterceptor
import apps.sellaro.selflearnv21.interceptor.PelroRexInterceptor
import apps.sellaro.selflearnv21.interceptor.UAMInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object PelroRexNetworkModule {

    /**
     * Retrofit resolves each relative endpoint path against this base URL. A base URL that has a
     * path segment must end in "/", or Retrofit throws when the builder is built.
     */
    private val basePelroRexRetrofitBuilder: Retrofit.Builder = Retrofit.Builder()
        .baseUrl("https://selfstudy-api.example/")
        .addConverterFactory(GsonConverterFactory.create())

    /**
     * addInterceptor appends to this builder's own list, so whatever a provider adds stays here;
     * the builder must be built only once, or each later build carries another copy of every
     * interceptor.
     */
    private val okHttpClientBuilderPelrorex: OkHttpClient.Builder = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor()).connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)

    /**
     * This URL needs no trailing slash because it has no path: OkHttp reads the path as "/", so an
     * endpoint "goals" resolves to "/goals" on this host.
     */
    private val baseGoalSettingRetrofitBuilder: Retrofit.Builder = Retrofit.Builder()
        .baseUrl("https://goals-api.example")
        .addConverterFactory(GsonConverterFactory.create())

    /**
     * Each of the three timeouts is 30 seconds and applies to one connect, one read or one write,
     * not to the whole call.
     */
    private val okHttpClientBuilderGoalSetting: OkHttpClient.Builder = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor()).connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)

    private val baseUamRetrofitBuilder: Retrofit.Builder = Retrofit.Builder()
        .baseUrl("https://accounts-api.example/")
        .addConverterFactory(GsonConverterFactory.create())

    private val okHttpClientBuilderUAM: OkHttpClient.Builder = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor()).connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)

    private val baseCMSRetrofitBuilder: Retrofit.Builder = Retrofit.Builder()
        .baseUrl("https://community-api.example/")
        .addConverterFactory(GsonConverterFactory.create())

    private val okHttpClientBuilderCMS: OkHttpClient.Builder = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor()).connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)

    private val baseNEWQBRetrofitBuilder: Retrofit.Builder = Retrofit.Builder()
        .baseUrl("https://questionbank-api.example/")
        .addConverterFactory(GsonConverterFactory.create())

    private val okHttpClientBuilderNEWQB: OkHttpClient.Builder = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor()).connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)

    private val baseNEWASMRetrofitBuilder: Retrofit.Builder = Retrofit.Builder()
        .baseUrl("https://assessment-api.example/")
        .addConverterFactory(GsonConverterFactory.create())

    private val okHttpClientBuilderNEWASM: OkHttpClient.Builder = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor()).connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)

    private val baseMyActivityRetrofitBuilder: Retrofit.Builder = Retrofit.Builder()
        .baseUrl("https://activity-api.example/")
        .addConverterFactory(GsonConverterFactory.create())

    private val okHttpClientBuilderMyActivity: OkHttpClient.Builder = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor()).connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)

    /**
     * This base URL ends in the path "prod/". A relative endpoint "courses" therefore resolves to
     * "/prod/courses", while "/courses" with a leading slash resolves to "/courses" and drops
     * "prod".
     */
    private val baseLearnRetrofitBuilder: Retrofit.Builder = Retrofit.Builder()
        .baseUrl("https://learn-gateway.example/prod/")
        .addConverterFactory(GsonConverterFactory.create())

    private val okHttpClientBuilderLearn: OkHttpClient.Builder = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor()).connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)

    private val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor()).connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)


    /**
     * The same ResponseInterceptor type is added last to every client in this module, so a change
     * to it affects all eight APIs.
     */
    @Provides
    @Singleton
    fun providePelrorexAuthService(
        pelroRexInterceptor: PelroRexInterceptor,
        responseInterceptor: ResponseInterceptor,
    ): PelroRexApi {
        // OkHttp runs application interceptors in the order they were added. The logging
        // interceptor added with the builder runs first on the request, before
        // pelroRexInterceptor changes it. responseInterceptor runs last on the request and is the
        // first to see the raw response on the way back.
        val okHttpClient =
            okHttpClientBuilderPelrorex.addInterceptor(pelroRexInterceptor)
                .addInterceptor(responseInterceptor).build()
        // client() replaces Retrofit's default call factory with the client built above. create()
        // returns a generated implementation of the interface whose calls go through that client
        // and are parsed by Gson.
        return basePelroRexRetrofitBuilder.client(okHttpClient).build()
            .create(PelroRexApi::class.java)
    }

    @Provides
    @Singleton
    fun providePelroRexGoalSettingService(
        goalSettingInterceptor: GoalSettingInterceptor, responseInterceptor: ResponseInterceptor
    ): GoalSettingApis {
        // The service interceptor goes in before ResponseInterceptor, so ResponseInterceptor sees
        // the request only after it has been changed.
        val okHttpClient =
            okHttpClientBuilderGoalSetting.addInterceptor(goalSettingInterceptor)
                .addInterceptor(responseInterceptor).build()
        // The Retrofit builder is built once here. The Retrofit instance keeps the base URL and
        // converter it held at that moment.
        return baseGoalSettingRetrofitBuilder.client(okHttpClient).build()
            .create(GoalSettingApis::class.java)
    }

    @Provides
    @Singleton
    fun provideUAMAuthService(
        uamInterceptor: UAMInterceptor,
        responseInterceptor: ResponseInterceptor
    ): UAMAuthApi {
        // Hilt builds this client only once because of @Singleton, which keeps the UAM OkHttp
        // builder from gaining a second set of interceptors.
        val okHttpClient =
            okHttpClientBuilderUAM.addInterceptor(uamInterceptor).addInterceptor(responseInterceptor)
                .build()
        // Endpoints in UAMAuthApi resolve against the accounts host root.
        return baseUamRetrofitBuilder.client(okHttpClient).build().create(UAMAuthApi::class.java)
    }


    @Provides
    @Singleton
    fun provideCMSService(
        cmsInterceptor: CMSInterceptor, responseInterceptor: ResponseInterceptor
    ): CMSApis {
        // The CMS client follows the same order: its own interceptor first, then
        // ResponseInterceptor.
        val okHttpClient =
            okHttpClientBuilderCMS.addInterceptor(cmsInterceptor)
                .addInterceptor(responseInterceptor).build()
        // CMSApis calls share this one client and therefore its connection pool and timeouts.
        return baseCMSRetrofitBuilder.client(okHttpClient).build().create(CMSApis::class.java)
    }

    @Provides
    @Singleton
    fun provideNewQBService(
        newQbInterceptor: NewQbInterceptor,
        responseInterceptor: ResponseInterceptor
    ): NewQbApi {
        // The question bank client has the logging interceptor and its two added interceptors, in
        // that order.
        val okHttpClient =
            okHttpClientBuilderNEWQB.addInterceptor(newQbInterceptor)
                .addInterceptor(responseInterceptor).build()
        // NewQbApi gets its own Retrofit instance, so its base URL can be changed without touching
        // other services.
        return baseNEWQBRetrofitBuilder.client(okHttpClient).build()
            .create(NewQbApi::class.java)
    }

    @Provides
    @Singleton
    fun provideNewASMService(
        newASMInterceptor: NewASMInterceptor, responseInterceptor: ResponseInterceptor
    ): NewASMApi {
        // NewASMInterceptor runs before ResponseInterceptor, the same order used by every other
        // provider.
        val okHttpClient =
            okHttpClientBuilderNEWASM.addInterceptor(newASMInterceptor)
                .addInterceptor(responseInterceptor).build()
        // NewASMApi paths resolve against the assessment host root.
        return baseNEWASMRetrofitBuilder.client(okHttpClient).build()
            .create(NewASMApi::class.java)
    }

    @Provides
    @Singleton
    fun provideMyActivityService(
        myActivityInterceptor: MyActivityInterceptor,
        responseInterceptor: ResponseInterceptor
    ): MyActivityApi {
        // The activity client is built from its own OkHttp builder, so interceptors added here do
        // not reach the other services.
        val okHttpClient =
            okHttpClientBuilderMyActivity.addInterceptor(myActivityInterceptor)
                .addInterceptor(responseInterceptor).build()
        // MyActivityApi calls go through the client built just above.
        return baseMyActivityRetrofitBuilder.client(okHttpClient).build()
            .create(MyActivityApi::class.java)
    }

    @Provides
    @Singleton
    fun provideLearnService(
        learnInterceptor: LearnInterceptor,
        responseInterceptor: ResponseInterceptor
    ): LearnApis {
        // LearnInterceptor is added before ResponseInterceptor, as in the other providers.
        val okHttpClient =
            okHttpClientBuilderLearn.addInterceptor(learnInterceptor)
                .addInterceptor(responseInterceptor).build()
        // Because the Learn base URL has a path, LearnApis endpoints need relative paths to stay
        // under "prod/".
        return baseLearnRetrofitBuilder.client(okHttpClient).build().create(LearnApis::class.java)
    }

}
