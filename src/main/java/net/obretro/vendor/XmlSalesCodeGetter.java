/*
 * Reads a sales code from a fixed system XML file. readStream scans for the first line that holds
 * both the opening and closing SalesCode tags, and getSalesCode cuts out the text between them.
 * When the file is absent, or no such line exists, retrieveFromFile returns "", and getSalesCode
 * then returns "" as well.
 */
package net.obretro.vendor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

class XmlSalesCodeGetter implements SalesCodeGetter {

    private static final String FILE_PATH = "/system/csc/others.xml";
    private static final String START_TAG = "<SalesCode>";
    private static final String END_TAG = "</SalesCode>";

    @Override
    public String getSalesCode() throws Exception {
        String xmlStr = retrieveFromFile();

        xmlStr = xmlStr.trim();
        if (!xmlStr.isEmpty()) {
            // For a kept line "  <SalesCode>ABC</SalesCode>", trimming and then slicing from just
            // past the start tag up to the end tag gives "ABC".
            return xmlStr.substring(xmlStr.indexOf(START_TAG) + START_TAG.length(), xmlStr.indexOf(END_TAG));
        }

        return "";
    }

    private String retrieveFromFile() throws Exception {
        File file = new File(FILE_PATH);

        if (file.exists()) {
            String result = readStream(new FileInputStream(file));
            if (!result.trim().isEmpty()) {
                return result;
            }
        }

        return "";
    }

    private String readStream(InputStream stream) throws Exception {
        try {
            BufferedReader rd = new BufferedReader(new InputStreamReader(stream));
            StringBuilder sb = new StringBuilder();
            for (String line; (line = rd.readLine()) != null;) {
                // Only a line carrying both tags is kept, so a tag split across lines leaves the
                // result empty.
                if (line.contains(START_TAG) && line.contains(END_TAG)) {
                    sb.append(line);
                    break;
                }
            }

            rd.close();
            return sb.toString();
        } finally {
            // The finally block closes the file stream even when readLine throws before rd.close()
            // is reached.
            stream.close();
        }
    }

}
