/*
 * Registers RESTEasy providers at startup. It fills one set with every provider class name to
 * register and a second set with the names contributed by extensions and the application. It then
 * passes both sets, the value stored under proxykey191 and a true flag to
 * RestClientRecorder.initializeResteasyProviderFactory. The value under proxykey191 must already
 * be in the StartupContext, so the setupResteasyInjection task has to run first; nothing is stored
 * back in the context.
 */
package io.quarkus.deployment.steps;

public class RestClientProcessor$registerProviders1483013141 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("RestClientProcessor.registerProviders");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.restclient.runtime.RestClientRecorder recorder = new io.quarkus.restclient.runtime.RestClientRecorder();
        // all providers to register with the RESTEasy provider factory
        java.util.Set providersToRegister = new java.util.HashSet();
                // Entries are plain class-name strings, not class literals, so the compiler cannot
                // catch a misspelled or renamed class. A HashSet keeps no insertion order, so the
                // order of these add calls carries no meaning, and adding a name twice leaves one
                // entry.
                providersToRegister.add("org.jboss.resteasy.plugins.providers.IIOImageProvider");
                providersToRegister
                        .add("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper");
                providersToRegister
                        .add("org.jboss.resteasy.plugins.providers.sse.SseEventProvider");
                providersToRegister.add(
                        "org.jboss.resteasy.client.jaxrs.internal.CompletionStageRxInvokerProvider");
                // ErrorMapper and LoggingFilter, added near the end, come from the application's
                // own package; both are also listed in the contributed set below.
                providersToRegister.add("org.jboss.pnc.deliverablesanalyzer.rest.ErrorMapper");
                // This OpenTelemetry server filter and the rest client filter added later also
                // appear in the contributed set; removing one here but not there would leave the
                // two sets out of step.
                providersToRegister.add(
                        "io.quarkus.opentelemetry.runtime.tracing.intrumentation.resteasy.OpenTelemetryClassicServerFilter");
                providersToRegister.add(
                        "io.quarkus.resteasy.common.runtime.providers.ServerFormUrlEncodedProvider");
                providersToRegister
                        .add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
                providersToRegister.add(
                        "io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
                // The Vert.x JSON readers and writers, JsonArrayReader, JsonObjectWriter,
                // JsonObjectReader and JsonArrayWriter, are spread through this list, and each one
                // is also among the contributed providers.
                providersToRegister.add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
                providersToRegister.add(
                        "io.quarkus.resteasy.runtime.CompositeExceptionMapper");
                providersToRegister.add(
                        "io.quarkus.opentelemetry.runtime.tracing.intrumentation.restclient.OpenTelemetryClientFilter");
                providersToRegister.add(
                        "org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
                // PathFeatureHandler and PathTemplateInjectionFilter come from the same rest
                // client runtime package as the RestClientRecorder that receives this set.
                providersToRegister.add("io.quarkus.restclient.runtime.PathFeatureHandler");
                providersToRegister
                        .add("org.jboss.resteasy.plugins.providers.DefaultBooleanWriter");
                // Many plain RESTEasy providers, such as StringTextStar, ReaderProvider and the
                // Default*Writer entries, appear only in this first set and not in the contributed
                // one.
                providersToRegister.add("org.jboss.resteasy.plugins.providers.StringTextStar");
                providersToRegister.add("org.jboss.resteasy.plugins.providers.ReaderProvider");
                providersToRegister
                        .add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
                providersToRegister
                        .add("org.jboss.resteasy.plugins.providers.JaxrsFormProvider");
                providersToRegister.add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
                providersToRegister.add(
                        "io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
                providersToRegister
                        .add("org.jboss.resteasy.plugins.providers.DefaultTextPlain");
                providersToRegister.add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
                providersToRegister.add(
                        "org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
                providersToRegister.add(
                        "org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
                providersToRegister.add(
                        "org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
                providersToRegister.add(
                        "org.jboss.resteasy.plugins.providers.FormUrlEncodedProvider");
                providersToRegister.add(
                        "org.jboss.resteasy.plugins.providers.jackson.JsonProcessingExceptionMapper");
                providersToRegister.add(
                        "io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
                providersToRegister.add(
                        "org.jboss.resteasy.plugins.providers.CompletionStageProvider");
                providersToRegister.add(
                        "org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
                providersToRegister
                        .add("org.jboss.resteasy.plugins.providers.DefaultNumberWriter");
                providersToRegister.add("org.jboss.resteasy.plugins.providers.SourceProvider");
                providersToRegister.add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
                providersToRegister.add("org.jboss.resteasy.plugins.providers.FileProvider");
                providersToRegister.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
                // Interceptors, filters and features go into the same set as message body readers
                // and writers; the set does not separate providers by kind.
                providersToRegister.add(
                        "org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
                providersToRegister.add(
                        "org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
                providersToRegister.add(
                        "io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
                providersToRegister.add("org.jboss.resteasy.plugins.providers.DocumentProvider");
                providersToRegister
                        .add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
                providersToRegister.add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
                providersToRegister.add(
                        "io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
                providersToRegister.add(
                        "io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
                providersToRegister.add("io.quarkus.restclient.runtime.PathTemplateInjectionFilter");
                providersToRegister.add(
                        "org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
                providersToRegister.add(
                        "org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
                providersToRegister.add("org.jboss.pnc.deliverablesanalyzer.rest.LoggingFilter");
                providersToRegister.add(
                        "org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
                // Fifty names are added in all, with no duplicates.
                providersToRegister.add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
                // providers contributed by extensions and the application
                java.util.Set contributedProviders = new java.util.HashSet();
                // The contributed set holds nineteen names, and each one also appears in the first
                // set, so it marks a subset of what is registered rather than adding new
                // providers.
                contributedProviders
                        .add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
                contributedProviders.add(
                        "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper");
                contributedProviders.add(
                        "io.quarkus.resteasy.runtime.CompositeExceptionMapper");
                contributedProviders.add(
                        "io.quarkus.opentelemetry.runtime.tracing.intrumentation.restclient.OpenTelemetryClientFilter");
                contributedProviders.add(
                        "io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
                contributedProviders.add(
                        "io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
                contributedProviders.add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
                contributedProviders.add("io.quarkus.restclient.runtime.PathFeatureHandler");
                contributedProviders.add("org.jboss.pnc.deliverablesanalyzer.rest.ErrorMapper");
                contributedProviders.add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
                contributedProviders.add(
                        "io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
                contributedProviders.add(
                        "io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
                contributedProviders.add(
                        "io.quarkus.opentelemetry.runtime.tracing.intrumentation.resteasy.OpenTelemetryClassicServerFilter");
                contributedProviders.add(
                        "io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
                contributedProviders.add(
                        "io.quarkus.restclient.runtime.PathTemplateInjectionFilter");
                contributedProviders.add("org.jboss.pnc.deliverablesanalyzer.rest.LoggingFilter");
                contributedProviders.add(
                        "io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
                contributedProviders.add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
                contributedProviders.add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
                // proxykey191 must hold the value stored by the setupResteasyInjection task, and
                // the cast throws if another type sits under that key; the flag is passed as true,
                // and both sets are handed over as built above.
                recorder.initializeResteasyProviderFactory(
                        (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey191"), true,
                        providersToRegister, contributedProviders);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
