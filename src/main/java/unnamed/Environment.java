package unnamed;

public abstract class Environment {
    /** Running on Android's runtime (Dalvik or ART), whose VM calls itself Dalvik. */
    public static boolean isLegacy() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }
}
