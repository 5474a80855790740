/*
 * Builds the servlet deployment that serves the REST API and boots the servlet container for it.
 * deploy_0 creates the deployment and stores it in the StartupContext under proxykey198. Every
 * later call then re-reads it from there: adding a context parameter, registering and mapping the
 * RESTEasy servlet, setting its init parameters, and registering a session listener. Finally
 * bootServletContainer turns the deployment into the value kept under proxykey203, which the boot
 * step reads as its DeploymentManager. The bean container is read from proxykey185.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

import java.util.HashSet;
import java.util.Set;

public class UndertowBuildStep$build1824075897 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        try {
            RuntimeValue runtimeValue = new RuntimeValue();
            UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(runtimeValue);
            Set knownFiles = new HashSet();
            knownFiles.add("index.html");
            Set knownDirectories = new HashSet();
            knownDirectories.add("");
            // valueOf resolves the enum constant by its exact name. An unknown name would throw
            // IllegalArgumentException, which the catch at the end rethrows.
            LaunchMode launchMode = LaunchMode
                    .valueOf("NORMAL");
            Object shutdownContext = context
                    .getValue("io.quarkus.runtime.ShutdownContext");
            // The deployment is named "test", rooted at "/" and uses UTF-8. Its result is stored
            // by key rather than in a local, and each later fetch is cast to RuntimeValue, so
            // createDeployment must hand back one.
            context.putValue("proxykey198", recorder
                    .createDeployment("test",
                    knownFiles,
                    knownDirectories,
                    launchMode,
                    (ShutdownContext) shutdownContext,
                    "/",
                    "UTF-8",
                    null,
                    null,
                    true,
                    null,
                    false));
            recorder.addContextParam((RuntimeValue) context.getValue("proxykey198"),
                    "resteasy.injector.factory",
                    "org.jboss.resteasy.cdi.CdiInjectorFactory");
            Object deployment = context.getValue("proxykey198");
            // forName with initialize set to true loads and initializes the servlet class through
            // the thread's context class loader. A missing class throws ClassNotFoundException, a
            // checked exception that the catch at the end passes on without wrapping.
            Class class2 = Class
                    .forName("io.quarkus.resteasy.runtime.ResteasyServlet",
                    true,
                    Thread.currentThread().getContextClassLoader());
            Object beanContainer = context.getValue("proxykey185");
            // The servlet is registered under the name "jakarta.ws.rs.core.Application", and
            // addServletMapping below refers to it by that same string, so renaming one requires
            // renaming the other.
            context.putValue("proxykey200", recorder
                    .registerServlet((RuntimeValue) deployment,
                    "jakarta.ws.rs.core.Application",
                    class2,
                    true,
                    1,
                    (BeanContainer) beanContainer,
                    null));
            // All requests under /api/ go to that servlet. The resteasy.servlet.mapping.prefix
            // init parameter set further down repeats the /api prefix and has to stay in line with
            // this pattern.
            recorder.addServletMapping((RuntimeValue) context.getValue("proxykey198"),
                    "jakarta.ws.rs.core.Application",
                    "/api/*");
            Object deployment2 = context.getValue("proxykey198");
            recorder.addServletInitParameter((RuntimeValue) deployment2, "resteasy.injector.factory",
                    "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
            deployment2 = context.getValue("proxykey198");
            recorder.addServletInitParameter((RuntimeValue) deployment2, "jakarta.ws.rs.Application",
                    "org.jboss.pnc.deliverablesanalyzer.App");
            deployment2 = context.getValue("proxykey198");
            // The provider classes are given as one comma-separated string of fully qualified
            // class names with no spaces.
            recorder.addServletInitParameter((RuntimeValue) deployment2, "resteasy.providers",
                    "io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper,io.quarkus.resteasy.runtime.CompositeExceptionMapper,io.quarkus.opentelemetry.runtime.tracing.intrumentation.restclient.OpenTelemetryClientFilter,io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,io.quarkus.restclient.runtime.PathFeatureHandler,org.jboss.pnc.deliverablesanalyzer.rest.ErrorMapper,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,org.jboss.resteasy.microprofile.client.publisher.MpPublisherMessageBodyReader,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,io.quarkus.opentelemetry.runtime.tracing.intrumentation.resteasy.OpenTelemetryClassicServerFilter,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,io.quarkus.restclient.runtime.PathTemplateInjectionFilter,org.jboss.pnc.deliverablesanalyzer.rest.LoggingFilter,io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
            deployment2 = context.getValue("proxykey198");
            recorder.addServletInitParameter((RuntimeValue) deployment2, "resteasy.scanned.resources",
                    "org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource,org.jboss.pnc.deliverablesanalyzer.rest.VersionResource");
            deployment2 = context.getValue("proxykey198");
            recorder.addServletInitParameter((RuntimeValue) deployment2, "resteasy.use.builtin.providers",
                    "true");
            deployment2 = context.getValue("proxykey198");
            recorder.addServletInitParameter((RuntimeValue) deployment2, "resteasy.servlet.mapping.prefix",
                    "/api");
            deployment2 = context.getValue("proxykey198");
            recorder.addServletInitParameter((RuntimeValue) deployment2, "resteasy.unwrapped.exceptions",
                    "io.quarkus.arc.ArcUndeclaredThrowableException");
            deployment2 = context.getValue("proxykey198");
            // HttpSessionContext is loaded the same way as the servlet class and then registered
            // as a listener on the deployment together with the bean container.
            Class class3 = Class
                    .forName("io.quarkus.undertow.runtime.HttpSessionContext",
                    true,
                    Thread.currentThread().getContextClassLoader());
            beanContainer = context.getValue("proxykey185");
            recorder.registerListener((RuntimeValue) deployment2, class3,
                    (BeanContainer) beanContainer);
            Object deployment3 = context.getValue("proxykey198");
            beanContainer = context.getValue("proxykey185");
            LaunchMode launchMode2 = LaunchMode.valueOf("NORMAL");
            shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            // All additions to the deployment happen before this call. Its result is what the boot
            // step later receives as its DeploymentManager.
            context.putValue("proxykey203", recorder
                    .bootServletContainer((RuntimeValue) deployment3,
                    (BeanContainer) beanContainer,
                    launchMode2,
                    (ShutdownContext) shutdownContext,
                    true,
                    null,
                    null));
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves deploy_0 through rethrow$ with its original
            // type.
            throw rethrow$(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
