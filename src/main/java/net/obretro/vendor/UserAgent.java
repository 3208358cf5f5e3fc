/*
 * Formats a user agent string once, from OS and device info, and returns that same string from
 * get().
 */
package net.obretro.vendor;

public class UserAgent {

    private final String agent;


    public UserAgent(OperationSystem operationSystem, DeviceInfo deviceInfo) {
        this.agent = createUserAgent(operationSystem, deviceInfo);
    }

    public String get() {
        return agent;
    }

    private static String createUserAgent(OperationSystem operationSystem, DeviceInfo deviceInfo) {
        // VM 2.1.0, Android 9, device name Xyz M1 and build ABC1 give Dalvik/2.1.0 (Linux; U;
        // Android 9; Xyz M1; Build/ABC1).
        return String.format(
                "Dalvik/%s (Linux; U; Android %s; %s; Build/%s)",
                operationSystem.getJavaVirtualMachineVersion(),
                operationSystem.getVersion(),
                deviceInfo.getDeviceName(),
                operationSystem.getBuildId()
        );
    }
}
