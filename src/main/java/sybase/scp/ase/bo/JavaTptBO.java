/*
 * Template item whose OpenItem starts a non-modal JavaWizard on the parent container. The wizard
 * gets the JavaObjectVSO kept here and the localized MSG_ADD_JAR title.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.JavaObjectVSO;

/**
 * Template item that opens the Java wizard<br>
 * Class name: JavaTptBO <br>
 */
class JavaTptBO extends BaseWizTemplateBO
{
	JavaObjectVSO _thisVSO;

	/** Constructor */
	public JavaTptBO( sctBaseProvider prov, sctBaseContainer cont, JavaObjectVSO vso )
	{
		super(prov, cont, "MSG_ADD_JAR", "IMG_ADDJAVAOBJ", "IMG_ADDJAVAOBJ");
		_thisVSO = vso;
	}

	//inherited
	public void OpenItem(sctBaseContainer viewerObj)
	{
		// The wizard is given the parent container rather than this template item.
		JavaWizard javawiz = new JavaWizard( getViewerFrame(), false, getParentContainer(), _thisVSO );
		javawiz.init( MessageText.getString( "MSG_ADD_JAR" ) );
	}
}
