/*
 * Lists the download stages an error can come from, each with the lowercase name that
 * errorTypeName returns for KibanaUtils.addErrorType.
 */
package net.obretro.analytics.kibana;

public enum KibanaDownloadErrorType {
    DOWNLOAD_ADD_TO_QUEUE("download_add_to_queue"),
    DOWNLOAD_PREPARATION("download_preparation"),
    DOWNLOAD_PROGRESS("download_progress"),
    DOWNLOAD_REMOVAL("download_removal");

    private final String typeName;

    KibanaDownloadErrorType(String typeName) {
        this.typeName = typeName;
    }

    public String errorTypeName() {
        return typeName;
    }
}
