/*
 * Startup task that builds the Hibernate Validator factory. It loads the application's DTO, REST
 * resource and endpoint classes into one set and names the constraint annotations in a second set.
 * It passes those, an empty third set, two false flags, the shutdown context, the locale settings
 * and the quarkus.hibernate-validator mapping to
 * HibernateValidatorRecorder.initializeValidatorFactory. The factory lands under proxykey138,
 * which notifyBeanContainerListeners reads, so this task has to finish first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;
import java.util.Set;

public class HibernateValidatorProcessor$build302400824 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Every step sits in one try block. A failure at any point, whether a class lookup or the
     * recorder call, stops the task before anything is stored.
     */
    public void deploy_0(StartupContext startupContext, Object[] deploymentArray) {

        try {

            io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder hibernateValidatorRecorder = new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();
            // A HashSet keeps no order, so the order of the adds below does not matter. Adding the
            // same class twice would leave a single entry.
            Set array1 = new HashSet();
            // Passing true initializes the class, so its static initializers run now, during
            // startup. The lookup uses the thread's context class loader, so names resolve against
            // the application's classes. A missing class throws ClassNotFoundException.
            Class class0 = Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.AnalysisReport$Builder", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class0);
            Class class1 = Class.forName("org.jboss.pnc.api.reqour.dto.ReqourCallback", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class1);
            Class class2 = Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.Artifact", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class2);
            Class class3 = Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.MavenArtifact", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class3);
            Class class4 = Class.forName("org.jboss.pnc.api.dto.GA", true, Thread.currentThread().getContextClassLoader());
            array1.add(class4);
            Class class5 = Class.forName("org.jboss.pnc.api.reqour.dto.InternalSCMCreationResponse", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class5);
            Class class6 = Class.forName("org.jboss.pnc.api.reqour.dto.RepositoryCloneRequest", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class6);
            Class class7 = Class.forName("org.jboss.pnc.api.reqour.dto.InternalSCMCreationRequest", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class7);
            Class class8 = Class.forName("org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeService", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class8);
            // The JDK's Set interface is loaded through the same loader and goes into the set
            // alongside the application classes.
            Class class9 = Class.forName("java.util.Set", true, Thread.currentThread().getContextClassLoader());
            array1.add(class9);
            Class class10 = Class.forName("org.jboss.pnc.api.dto.GAV", true, Thread.currentThread().getContextClassLoader());
            array1.add(class10);
            Class class11 = Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.NPMArtifact", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class11);
            Class class12 = Class.forName("org.jboss.pnc.api.repositorydriver.dto.RepositoryArtifact", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class12);
            Class class13 = Class.forName("org.jboss.pnc.api.reqour.rest.CloneEndpoint", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class13);
            Class class14 = Class.forName("org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class14);
            Class class15 = Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.FinderResult", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class15);
            Class class16 = Class.forName("org.jboss.pnc.deliverablesanalyzer.model.FinderStatus", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class16);
            Class class17 = Class.forName("org.jboss.pnc.api.reqour.dto.VersioningState", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class17);
            Class class18 = Class.forName("org.jboss.pnc.api.bifrost.rest.Bifrost", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class18);
            Class class19 = Class.forName("org.jboss.pnc.api.reqour.dto.AdjustResponse", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class19);
            Class class20 = Class.forName("org.jboss.pnc.api.reqour.dto.InternalGitRepositoryUrl", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class20);
            Class class21 = Class.forName("org.jboss.pnc.api.dto.Request", true, Thread.currentThread().getContextClassLoader());
            array1.add(class21);
            Class class22 = Class.forName("org.jboss.pnc.api.repositorydriver.dto.TargetRepository", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class22);
            Class class23 = Class.forName("org.jboss.pnc.api.reqour.dto.TranslateRequest", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class23);
            Class class24 = Class.forName("org.jboss.pnc.api.reqour.rest.AdjustEndpoint", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class24);
            Class class25 = Class.forName("org.jboss.pnc.api.reqour.dto.AdjustRequest", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class25);
            Class class26 = Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.Build", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class26);
            Class class27 = Class.forName("org.jboss.pnc.deliverablesanalyzer.rest.ErrorMessage", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class27);
            Class class28 = Class.forName("org.jboss.pnc.api.reqour.dto.RepositoryCloneResponse", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class28);
            Class class29 = Class.forName("org.jboss.pnc.api.reqour.dto.TranslateResponse", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class29);
            Class class30 = Class.forName("org.jboss.pnc.api.reqour.rest.TranslateEndpoint", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class30);
            Class class31 = Class.forName("org.jboss.pnc.api.reqour.rest.InternalSCMRepositoryCreationEndpoint", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class31);
            Class class32 = Class.forName("org.jboss.pnc.api.dto.Request$Header", true,
                    Thread.currentThread().getContextClassLoader());
            array1.add(class32);
            Class class33 = Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.AnalysisReport", true,
                    Thread.currentThread().getContextClassLoader());
            // The set now holds 34 distinct classes, class0 through class33.
            array1.add(class33);

            // Constraint annotations are passed by fully qualified name, not as Class objects.
            // There are nine: seven standard jakarta.validation constraints and two from the
            // application's own validation packages.
            Set array2 = new HashSet();
            array2.add("org.jboss.pnc.api.dto.validation.ValidURI");
            array2.add("jakarta.validation.constraints.Pattern");
            array2.add("jakarta.validation.constraints.Positive");
            array2.add("jakarta.validation.constraints.PositiveOrZero");
            array2.add("jakarta.validation.constraints.NotBlank");
            array2.add("jakarta.validation.constraints.NotEmpty");
            array2.add("org.jboss.pnc.api.reqour.dto.validation.ValidGitRepositoryURL");
            array2.add("jakarta.validation.constraints.NotNull");
            array2.add("jakarta.validation.constraints.Min");

            // Left empty and passed as the third set argument.
            Set array3 = new HashSet();
            // The locale settings come from a static field on io.quarkus.runtime.generated.Config,
            // not through a SmallRyeConfig mapping like arg5.
            io.quarkus.runtime.LocalesBuildTimeConfig local = io.quarkus.runtime.generated.Config.LocalesBuildTimeConfig;
            // The cast assumes the active MicroProfile Config is SmallRye's; any other
            // implementation throws ClassCastException, which the catch below rethrows.
            io.smallrye.config.SmallRyeConfig smallRyeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                    .getConfig());

            // Binds the validator's build-time settings under the quarkus.hibernate-validator
            // prefix.
            java.lang.Object arg5 = smallRyeConfig.getConfigMapping(
                    io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig.class, "quarkus.hibernate-validator");
            java.lang.Object arg6 = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            // Argument order follows the recorder's parameters: the class set, the annotation-name
            // set, the empty set, the two flags, the shutdown context, the locales and the config
            // mapping. The factory is stored under proxykey138, and notifyBeanContainerListeners
            // puts it second in its list.
            startupContext.putValue("proxykey138",
                    hibernateValidatorRecorder.initializeValidatorFactory(array1,
                            array2, array3, false, false,
                            (io.quarkus.runtime.ShutdownContext) arg6, local,
                            (io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig) arg5));

        } catch (Throwable t) {
            // Checked exceptions such as ClassNotFoundException pass through unwrapped, so the
            // caller sees the original type and nothing is stored under proxykey138.
            throw sneakyThrow(t);
        }
    }

    public Object[] $quarkus$createArray() {

        return new Object[0];

    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // Erasure makes the cast unchecked, so the same throwable object is thrown and the method
        // never returns.
        throw (T) t;
    }
}
