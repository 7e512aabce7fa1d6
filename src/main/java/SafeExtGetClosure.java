/*
 * Looks up a value by name with a fallback: it reads the ext properties of the rootProject
 * reachable from this closure and, when has(name) is true, returns get(name); otherwise it returns
 * the fallback. Every step goes through a seven-entry CallSiteArray whose name table fixes what
 * each index dispatches to. The array is built lazily, instrumented, and cached behind a
 * SoftReference. call forwards to doCall through a dynamic call site.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class SafeExtGetClosure extends Closure implements GeneratedClosure,
        ScriptOrigin {
    private static final String __originalClassName = "_BuildScript_$_run_closure1$_closure2";
    private static final String __signature = "8c68366f9b7644b29b0aca7338672fd2";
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

    public SafeExtGetClosure(Object owner, Object thisObject) {
        super(owner, thisObject);
        // Warms the call-site cache at construction; the returned array is not used here.
        $getCallSiteArray();
    }

    // Returns rootProject.ext[name] when it is defined, otherwise defaultValue.
    public Object doCall(Object name, Object defaultValue) throws Throwable {
        // Indices 2, 1 and 0 resolve rootProject, ext and has for the test; 5, 4 and 3 repeat the
        // rootProject and ext chain for get.
        CallSite[] array = $getCallSiteArray();
        // booleanUnbox applies Groovy truth to the result of has, so a null counts as false. For
        // example, doCall("kotlinVersion", "1.4.10") yields the stored kotlinVersion when ext has
        // one, and "1.4.10" when it does not.
        return DefaultTypeTransformation.booleanUnbox(
                array[0].call(array[1].callGetProperty(array[2].callGroovyObjectGetProperty(this)), name)) ? array[3].call(array[4].callGetProperty(array[5].callGroovyObjectGetProperty(this)), name) : defaultValue;
    }

    public Object call(Object name, Object defaultValue) throws Throwable {
        // Index 6 is "doCall". callCurrent with two arguments reaches doCall(Object, Object)
        // through the metaclass, so both arguments pass through unchanged.
        return $getCallSiteArray()[6].callCurrent(this, name, defaultValue);
    }

    protected MetaClass $getStaticMetaClass() {
        // A subclass gets a fresh metaclass, because the cached ClassInfo is only for this exact
        // class.
        if (this.getClass() != SafeExtGetClosure.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo classInfo = $staticClassInfo;
        if (classInfo == null) {
            $staticClassInfo = classInfo = ClassInfo.getClassInfo(this.getClass());
        }
        return classInfo.getMetaClass();
    }

	private static void $createCallSiteArray_1(String[] names) {
        names[0] = "has";
        names[1] = "ext";
        names[2] = "rootProject";
        names[3] = "get";
        names[4] = "ext";
        names[5] = "rootProject";
        names[6] = "doCall";
    }

	private static CallSiteArray $createCallSiteArray() {
        // The length 7 must exceed the highest index used, which is 6 in call.
        String[] names = new String[7];
        SafeExtGetClosure.$createCallSiteArray_1(names);
        return new CallSiteArray(SafeExtGetClosure.class, names);
    }

	private static CallSite[] $getCallSiteArray() {
        CallSiteArray callSiteArray;
        // The assignment inside the condition keeps a strong local reference, so the array cannot
        // be cleared between the check and the return.
        if ($callSiteArray == null || (callSiteArray = (CallSiteArray)$callSiteArray.get()) == null) {
            callSiteArray = SafeExtGetClosure.$instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<CallSiteArray>(callSiteArray);
        }
        return callSiteArray.array;
    }

	private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray callSiteArray = SafeExtGetClosure.$createCallSiteArray();
        // Instrumentation is applied before the array is cached, so every cached array has been
        // through groovyCallSites.
        Instrumented.groovyCallSites(callSiteArray);
        return callSiteArray;
    }
}
