/*
 * Runs a project script whose only action is a dynamic call named buildscript on itself, with a
 * new BuildscriptClosure as its argument. Call sites come from a CallSiteArray that is built from
 * a one-entry name table, passed to Instrumented.groovyCallSites, and kept behind a static
 * SoftReference. The array is rebuilt whenever that reference is cleared. The metaclass lookup
 * caches ClassInfo in a static field for this exact class only.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class BuildScript extends ProjectScript implements ScriptOrigin {
	private static final String __originalClassName = "_BuildScript_";
	private static final String __signature = "f66d19de932a75bcb8f1c1736382aaf0";
	private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    @Override
    public String getOriginalClassName() {
        return __originalClassName;
    }

    @Override
    public String getContentHash() {
        return __signature;
    }

    public BuildScript() {
        super();
        // Builds and caches the call-site array at construction and discards the result, so the
        // first run() normally finds it ready.
        $getCallSiteArray();
    }

    public Object run() {
        try {
            // Index 0 is the "buildscript" name. The closure gets this script as both owner and
            // thisObject, so names it cannot resolve go to this script.
            return $getCallSiteArray()[0].callCurrent(this, new BuildscriptClosure(this, this));
        } catch (Throwable throwable) {
            // Any Throwable, including checked ones, is handed to UncheckedException, so run()
            // needs no throws clause.
            throw UncheckedException.throwAsUncheckedException(throwable);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses take the initMetaClass path, because the cached ClassInfo belongs to
        // BuildScript alone.
        if (this.getClass() != BuildScript.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo classInfo = $staticClassInfo;
        if (classInfo == null) {
            $staticClassInfo = classInfo = ClassInfo.getClassInfo(this.getClass());
        }
        return classInfo.getMetaClass();
    }

	private static void $createCallSiteArray_1(String[] names) {
        names[0] = "buildscript";
    }

	private static CallSiteArray $createCallSiteArray() {
        // The length must cover every index used in run(), which here is only 0.
        String[] names = new String[1];
        BuildScript.$createCallSiteArray_1(names);
        return new CallSiteArray(BuildScript.class, names);
    }

	private static CallSite[] $getCallSiteArray() {
        CallSiteArray callSiteArray;
        // Both tests are needed: the field is null before first use, and get() returns null once
        // the collector has cleared the referent.
        if ($callSiteArray == null || (callSiteArray = (CallSiteArray)$callSiteArray.get()) == null) {
            callSiteArray = BuildScript.$instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<CallSiteArray>(callSiteArray);
        }
        return callSiteArray.array;
    }

	private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray callSiteArray = BuildScript.$createCallSiteArray();
        Instrumented.groovyCallSites(callSiteArray);
        return callSiteArray;
    }
}
