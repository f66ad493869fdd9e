// Stand-in for the host console's viewer services handed to a provider (sybase.scf.bo.sctIDBXViewerSupport).
package sybase.scf.bo;

import java.awt.Frame;

public interface sctIDBXViewerSupport {
    /** The viewer's context; its frame is the parent of every dialog. */
    interface ViewerContext {
        Frame getFrame();
    }

    ViewerContext getViewerContext();

    void registerImages(Object providerName, String[] imagePaths);

    boolean registerTopLevelContainer(sctBaseContainer container);
}
