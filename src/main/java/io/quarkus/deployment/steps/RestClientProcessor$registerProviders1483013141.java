package io.quarkus.deployment.steps;

public class RestClientProcessor$registerProviders1483013141 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("RestClientProcessor.registerProviders");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Builds two sets of provider class names and passes both to the recorder, together with the
     * injector factory stored under "proxykey191". ResteasyCommonProcessor.setupResteasyInjection
     * puts that value there, so that task has to run before this one. If the key holds a value of
     * another type, the RuntimeValue cast on the recorder call throws ClassCastException. Nothing
     * is stored back into the context by this step.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.restclient.runtime.RestClientRecorder run_recorder1;
        // Both sets are HashSets. Adding a name twice leaves one entry, and the order the names
        // are listed in carries no meaning, since the set decides iteration order. The entries are
        // plain strings, not class literals, so the compiler checks none of them. A class that is
        // renamed or missing from the classpath is not caught in this method. providersToRegister
        // ends up with 50 names. contributedProviders ends up with 19, and each of those 19 also
        // appears in providersToRegister. That leaves 31 names listed only in the first set. An
        // entry that belongs to both lists has to be added to or removed from both, or the second
        // set stops being a subset of the first.
        run_recorder1 = new io.quarkus.restclient.runtime.RestClientRecorder();
        // all providers to register with the RESTEasy provider factory
        java.util.Set providersToRegister = new java.util.HashSet();
                ((java.util.Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.IIOImageProvider");
                ((java.util.Collection) providersToRegister)
                        .add("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper");
                ((java.util.Collection) providersToRegister)
                        .add("org.jboss.resteasy.plugins.providers.sse.SseEventProvider");
                ((java.util.Collection) providersToRegister).add(
                        "org.jboss.resteasy.client.jaxrs.internal.CompletionStageRxInvokerProvider");
                ((java.util.Collection) providersToRegister).add("org.jboss.pnc.deliverablesanalyzer.rest.ErrorMapper");
                ((java.util.Collection) providersToRegister).add(
                        "io.quarkus.opentelemetry.runtime.tracing.intrumentation.resteasy.OpenTelemetryClassicServerFilter");
                ((java.util.Collection) providersToRegister).add(
                        "io.quarkus.resteasy.common.runtime.providers.ServerFormUrlEncodedProvider");
                ((java.util.Collection) providersToRegister)
                        .add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
                ((java.util.Collection) providersToRegister).add(
                        "io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
                ((java.util.Collection) providersToRegister).add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
                ((java.util.Collection) providersToRegister).add(
                        "io.quarkus.resteasy.runtime.CompositeExceptionMapper");
                ((java.util.Collection) providersToRegister).add(
                        "io.quarkus.opentelemetry.runtime.tracing.intrumentation.restclient.OpenTelemetryClientFilter");
                ((java.util.Collection) providersToRegister).add(
                        "org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
                ((java.util.Collection) providersToRegister).add("io.quarkus.restclient.runtime.PathFeatureHandler");
                ((java.util.Collection) providersToRegister)
                        .add("org.jboss.resteasy.plugins.providers.DefaultBooleanWriter");
                ((java.util.Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.StringTextStar");
                ((java.util.Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.ReaderProvider");
                ((java.util.Collection) providersToRegister)
                        .add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
                ((java.util.Collection) providersToRegister)
                        .add("org.jboss.resteasy.plugins.providers.JaxrsFormProvider");
                ((java.util.Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
                ((java.util.Collection) providersToRegister).add(
                        "io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
                ((java.util.Collection) providersToRegister)
                        .add("org.jboss.resteasy.plugins.providers.DefaultTextPlain");
                ((java.util.Collection) providersToRegister).add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
                ((java.util.Collection) providersToRegister).add(
                        "org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
                ((java.util.Collection) providersToRegister).add(
                        "org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
                ((java.util.Collection) providersToRegister).add(
                        "org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
                ((java.util.Collection) providersToRegister).add(
                        "org.jboss.resteasy.plugins.providers.FormUrlEncodedProvider");
                ((java.util.Collection) providersToRegister).add(
                        "org.jboss.resteasy.plugins.providers.jackson.JsonProcessingExceptionMapper");
                ((java.util.Collection) providersToRegister).add(
                        "io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
                ((java.util.Collection) providersToRegister).add(
                        "org.jboss.resteasy.plugins.providers.CompletionStageProvider");
                ((java.util.Collection) providersToRegister).add(
                        "org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
                ((java.util.Collection) providersToRegister)
                        .add("org.jboss.resteasy.plugins.providers.DefaultNumberWriter");
                ((java.util.Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.SourceProvider");
                ((java.util.Collection) providersToRegister).add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
                ((java.util.Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.FileProvider");
                ((java.util.Collection) providersToRegister).add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
                ((java.util.Collection) providersToRegister).add(
                        "org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
                ((java.util.Collection) providersToRegister).add(
                        "org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
                ((java.util.Collection) providersToRegister).add(
                        "io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
                ((java.util.Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.DocumentProvider");
                ((java.util.Collection) providersToRegister)
                        .add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
                ((java.util.Collection) providersToRegister).add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
                ((java.util.Collection) providersToRegister).add(
                        "io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
                ((java.util.Collection) providersToRegister).add(
                        "io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
                ((java.util.Collection) providersToRegister).add("io.quarkus.restclient.runtime.PathTemplateInjectionFilter");
                ((java.util.Collection) providersToRegister).add(
                        "org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
                ((java.util.Collection) providersToRegister).add(
                        "org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
                ((java.util.Collection) providersToRegister).add("org.jboss.pnc.deliverablesanalyzer.rest.LoggingFilter");
                ((java.util.Collection) providersToRegister).add(
                        "org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
                ((java.util.Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
                // providers contributed by extensions and the application
                java.util.Set contributedProviders = new java.util.HashSet();
                ((java.util.Collection) contributedProviders)
                        .add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
                ((java.util.Collection) contributedProviders).add(
                        "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper");
                ((java.util.Collection) contributedProviders).add(
                        "io.quarkus.resteasy.runtime.CompositeExceptionMapper");
                ((java.util.Collection) contributedProviders).add(
                        "io.quarkus.opentelemetry.runtime.tracing.intrumentation.restclient.OpenTelemetryClientFilter");
                ((java.util.Collection) contributedProviders).add(
                        "io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
                ((java.util.Collection) contributedProviders).add(
                        "io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
                ((java.util.Collection) contributedProviders).add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
                ((java.util.Collection) contributedProviders).add("io.quarkus.restclient.runtime.PathFeatureHandler");
                ((java.util.Collection) contributedProviders).add("org.jboss.pnc.deliverablesanalyzer.rest.ErrorMapper");
                ((java.util.Collection) contributedProviders).add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
                ((java.util.Collection) contributedProviders).add(
                        "io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
                ((java.util.Collection) contributedProviders).add(
                        "io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
                ((java.util.Collection) contributedProviders).add(
                        "io.quarkus.opentelemetry.runtime.tracing.intrumentation.resteasy.OpenTelemetryClassicServerFilter");
                ((java.util.Collection) contributedProviders).add(
                        "io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
                ((java.util.Collection) contributedProviders).add(
                        "io.quarkus.restclient.runtime.PathTemplateInjectionFilter");
                ((java.util.Collection) contributedProviders).add("org.jboss.pnc.deliverablesanalyzer.rest.LoggingFilter");
                ((java.util.Collection) contributedProviders).add(
                        "io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
                ((java.util.Collection) contributedProviders).add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
                ((java.util.Collection) contributedProviders).add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
                // The recorder gets its arguments in this order: the injector factory, a fixed
                // true flag, the full set of 50 names, then the 19 contributed names. Both sets
                // are created within this call, so no other code holds a reference to them before
                // the recorder receives them. Changing either list only changes what is passed
                // here; the injector factory and the flag stay as they are.
                run_recorder1.initializeResteasyProviderFactory(
                        (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey191"), true,
                        providersToRegister, contributedProviders);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
