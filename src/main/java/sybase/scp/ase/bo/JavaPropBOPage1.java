/*
 * Read-only General tab of the Java properties dialog. The constructor finds its widgets in the
 * layout by name and fills in a fixed creator of "dbo" with empty superclass and detail. It then
 * copies the name, Java type, package name and jar name from the dialog's VSO. That VSO may be a
 * packages folder, a package, a class or a jar. Any other VSO type leaves those four fields unset.
 */
package sybase.scp.ase.bo;

import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.JavaClassVSO;
import sybase.scp.ase.so.JavaJarVSO;
import sybase.scp.ase.so.JavaPackageVSO;
import sybase.scp.ase.so.JavaPackagesCtrVSO;

/**
 * General property page for Java objects <br>
 * Class name: JavaPropBOPage1 <br>
 */
 class JavaPropBOPage1 extends ASBOPageBase
{
	private JTextField jtextf_name;
	private JLabel jlabel_type;
	private JLabel jlabel_creator;
	private JLabel jlabel_package;
	private JLabel jlabel_jarFile;
	private JLabel jlabel_superClass;
	private JLabel jlabel_detail;

	public JavaPropBOPage1(BOTabDialogBase dlg)
	{
		// The layout name and the localized tab title are passed to the base page. The widgets
		// below are looked up from the layout that the base page builds.
		super(dlg, "prop.JavaPropGOPage1", MessageText.getString("MSG_GENERAL"));
		String creator_store = "dbo";
		String superClass = "";
		String detail = "";

		try
		{
			jtextf_name = (JTextField)getField(_jlayout, "jtextf_name");
			// The name is shown in a text field that is made non-editable, so the page only
			// displays it.
			jtextf_name.setEditable(false);
			jlabel_type = (JLabel)getField(_jlayout, "jlabel_type");
			jlabel_creator = (JLabel)getField(_jlayout, "jlabel_creator");
			jlabel_package = (JLabel)getField(_jlayout, "jlabel_package");
			jlabel_jarFile = (JLabel)getField(_jlayout, "jlabel_jarFile");
			jlabel_superClass = (JLabel)getField(_jlayout, "jlabel_superClass");
			jlabel_detail = (JLabel)getField(_jlayout, "jlabel_detail");
		}
		catch (SCException e)
		{
			LogFile.println(MessageText.toString(e), 2);
		}

		jlabel_superClass.setText(superClass);
		jlabel_creator.setText(creator_store);
		jlabel_detail.setText(detail);

		// The four VSO classes expose the same getters, so each branch does the same copy after
		// its own cast.
		if (parentDialog.getVSO() instanceof JavaPackagesCtrVSO)
		{
			JavaPackagesCtrVSO  vso = (JavaPackagesCtrVSO) parentDialog.getVSO();
			jtextf_name.setText(vso.getName());
			jlabel_type.setText(vso.getJType());
			jlabel_package.setText(vso.getPackageName());
			jlabel_jarFile.setText(vso.getJarName());
		}
		else if (parentDialog.getVSO() instanceof JavaPackageVSO)
		{
			JavaPackageVSO vso = (JavaPackageVSO) parentDialog.getVSO();
			jtextf_name.setText(vso.getName());
			jlabel_type.setText(vso.getJType());
			jlabel_package.setText(vso.getPackageName());
			jlabel_jarFile.setText(vso.getJarName());
		}
		else if (parentDialog.getVSO() instanceof JavaClassVSO)
		{
			JavaClassVSO vso = (JavaClassVSO) parentDialog.getVSO();
			jtextf_name.setText(vso.getName());
			jlabel_type.setText(vso.getJType());
			jlabel_package.setText(vso.getPackageName());
			jlabel_jarFile.setText(vso.getJarName());
		}
		else if (parentDialog.getVSO() instanceof JavaJarVSO)
		{
			JavaJarVSO vso = (JavaJarVSO) parentDialog.getVSO();
			jtextf_name.setText(vso.getName());
			jlabel_type.setText(vso.getJType());
			jlabel_package.setText(vso.getPackageName());
			jlabel_jarFile.setText(vso.getJarName());
		}
	}
}
