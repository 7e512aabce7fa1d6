/*
 * Tests BuildScript by running it through Start.apply against a child project whose parent is a
 * root project. Each test sets up the projects, then checks the repositories and classpath the
 * script declares, how its safeExtGet helper falls back to defaults, and that a failure inside the
 * buildscript block reaches the caller.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.stream.Collectors;

import org.codehaus.groovy.runtime.InvokerHelper;
import org.gradle.api.InvalidUserDataException;
import org.gradle.api.Project;
import org.gradle.api.artifacts.repositories.UrlArtifactRepository;
import org.gradle.api.initialization.dsl.ScriptHandler;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.jupiter.api.Test;

class BuildScriptTest {
    /**
     * JUnit Jupiter creates a new test instance for each test method, so extra properties set in
     * one test never leak into another.
     */
    private final Project root = ProjectBuilder.builder().withName("root").build();
    private final Project child = ProjectBuilder.builder().withName("library").withParent(root).build();

    private static List<String> classpath(ScriptHandler buildscript) {
        return buildscript.getConfigurations().getByName(ScriptHandler.CLASSPATH_CONFIGURATION).getDependencies()
                .stream().map(d -> d.getGroup() + ":" + d.getName() + ":" + d.getVersion()).collect(Collectors.toList());
    }

    @Test
    void configuresRepositoriesAndClasspath() {
        // No extra properties are set here, so the classpath shows the script's default versions.
        ScriptHandler buildscript = Start.apply(child);

        assertEquals(List.of("Google https://dl.google.com/dl/android/maven2/",
                "MavenRepo https://repo.maven.apache.org/maven2/"),
                buildscript.getRepositories().stream()
                        .map(r -> r.getName() + " " + ((UrlArtifactRepository) r).getUrl()).collect(Collectors.toList()));
        // The comparison is between Lists, so both the entries and their order must match.
        assertEquals(List.of("com.android.tools.build:gradle:4.2.2",
                "org.jetbrains.kotlin:kotlin-gradle-plugin:1.4.10",
                "com.diffplug.spotless:spotless-plugin-gradle:5.15.0"), classpath(buildscript));
    }

    @Test
    void safeExtGetReadsTheRootProjectsExtraProperties() {
        root.getExtensions().getExtraProperties().set("kotlinVersion", "1.6.0");
        root.getExtensions().getExtraProperties().set("compileSdk", 31);
        root.getExtensions().getExtraProperties().set("nothing", null);
        child.getExtensions().getExtraProperties().set("childOnly", "child");
        ScriptHandler buildscript = Start.apply(child);

        // The method is added at run time, so it is reached through Groovy's InvokerHelper; the
        // root's 31 wins over the default 28.
        assertEquals(31, InvokerHelper.invokeMethod(child, "safeExtGet", new Object[] { "compileSdk", 28 }));
        // A key set to null counts as present, so null comes back instead of the fallback.
        assertNull(InvokerHelper.invokeMethod(child, "safeExtGet", new Object[] { "nothing", "fallback" }));
        // childOnly exists only on the child, so the fallback shows that only root properties are
        // read.
        assertEquals("fallback", InvokerHelper.invokeMethod(child, "safeExtGet", new Object[] { "childOnly", "fallback" }));
        assertEquals("fallback", InvokerHelper.invokeMethod(child, "safeExtGet", new Object[] { "missing", "fallback" }));
        // The root's kotlinVersion of 1.6.0 replaces the default 1.4.10.
        assertEquals("org.jetbrains.kotlin:kotlin-gradle-plugin:1.6.0", classpath(buildscript).get(1));
    }

    @Test
    void aFailingBuildscriptBlockRethrowsGradlesExceptionUnchanged() {
        // Resolving classpath first means Gradle rejects any later change to its dependencies with
        // InvalidUserDataException.
        child.getBuildscript().getConfigurations().getByName(ScriptHandler.CLASSPATH_CONFIGURATION).resolve();

        assertThrows(InvalidUserDataException.class, () -> Start.apply(child));
    }
}
