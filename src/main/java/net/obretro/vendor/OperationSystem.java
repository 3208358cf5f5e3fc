/*
 * Immutable description of the running OS and VM, assembled through a fluent Builder. create()
 * fills it from Build and the java.vm.version system property, and UserAgent reads it to format
 * its string.
 */
package net.obretro.vendor;

import android.os.Build;

public class OperationSystem {

    private final String name;
    private final String version;
    private final int sdkInt;
    private final String buildId;
    private final String jvmVersion;

    /**
     * The name is always the fixed text android; the VM version comes from System.getProperty,
     * which yields null when that property is unset.
     */
    public static OperationSystem create() {
        return new OperationSystem.Builder()
                .name("android")
                .osVersion(Build.VERSION.RELEASE)
                .sdkInt(Build.VERSION.SDK_INT)
                .osBuildId(Build.ID)
                .vmVersion(System.getProperty("java.vm.version"))
                .build();
    }

    /**
     * Private, so instances come only from Builder.build(), including the one made by create().
     */
    private OperationSystem(String name, String version, int sdkInt, String buildId, String vmVersion) {
        this.name = name;
        this.version = version;
        this.sdkInt = sdkInt;
        this.buildId = buildId;
        this.jvmVersion = vmVersion;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public int getSdkInt() {
        return sdkInt;
    }

    public String getBuildId() {
        return buildId;
    }

    public String getJavaVirtualMachineVersion() {
        return jvmVersion;
    }

    /**
     * Setters can be called in any order or skipped; a skipped string stays null and a skipped
     * sdkInt stays 0 in the built object.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Builder {

        private String name;
        private String osVersion;
        private int sdkInt;
        private String buildId;
        private String vmVersion;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder osVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public Builder sdkInt(int sdkInt) {
            this.sdkInt = sdkInt;
            return this;
        }

        public Builder osBuildId(String buildId) {
            this.buildId = buildId;
            return this;
        }

        public Builder vmVersion(String vmVersion) {
            this.vmVersion = vmVersion;
            return this;
        }

        public OperationSystem build() {
            return new OperationSystem(name, osVersion, sdkInt, buildId, vmVersion);
        }
    }
}
