/*
 * Called with a tapped file's name; the implementation may throw IOException.
 */
package meldaren.gpsarea.measurement.interfaces;

import java.io.IOException;

public interface FileClickListener {
    void onFileClick(String fileName) throws IOException;
}
