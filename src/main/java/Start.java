// The start: a stand-in for Gradle's script runner, doing its part and no more. It builds a root
// project whose extra properties come from name=value arguments, a child project under it, runs
// BuildScript against the child as Gradle does, and prints the child's buildscript block.

import org.gradle.api.Project;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.UrlArtifactRepository;
import org.gradle.api.initialization.dsl.ScriptHandler;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;

public class Start {
    public static void main(String[] args) {
        Project root = ProjectBuilder.builder().withName("root").build();
        for (String arg : args) {
            // The limit of 2 keeps any later '=' in the value, so "a=b=c" sets a to "b=c". An
            // argument with no '=' has no second element and fails on the next line. Values are
            // always stored as strings.
            String[] nameAndValue = arg.split("=", 2);
            root.getExtensions().getExtraProperties().set(nameAndValue[0], nameAndValue[1]);
        }
        // The extras must be on the root before the script runs, because the script reads them
        // from there.
        ScriptHandler buildscript = apply(ProjectBuilder.builder().withName("library").withParent(root).build());
        for (ArtifactRepository repository : buildscript.getRepositories()) {
            // This assumes every repository has a URL. Any other kind fails this cast.
            System.out.println(repository.getName() + " " + ((UrlArtifactRepository) repository).getUrl());
        }
        for (Dependency dependency : buildscript.getConfigurations().getByName(ScriptHandler.CLASSPATH_CONFIGURATION).getDependencies()) {
            System.out.println(dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
        }
    }

    // Runs BuildScript against the project as Gradle's script runner does, and returns the
    // project's buildscript block.
    static ScriptHandler apply(Project project) {
        BuildScript script = new BuildScript();
        script.init(project, ((ProjectInternal) project).getServices());
        script.run();
        return project.getBuildscript();
    }
}
