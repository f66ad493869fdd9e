/*
 * Shows and edits a component's instance settings as eight checkboxes on a property page. The
 * constructor looks up each checkbox by name in the page layout, then InitDialog loads each box
 * from a string property of the component, and customize overrides the bind-thread box for some
 * component types. onOk writes back only the properties whose box state now differs from the
 * stored value. Because of this, InitDialog must have run against the same component before onOk.
 * All three steps read the one component reference taken from the VSO.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JComponent;
import com.sybase.jaguar.management.JEntity;

import java.awt.Frame;

import javax.swing.JCheckBox;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBIndividualComponentVSO;

class EJBComponentPropBOPage9 extends ASBOPageBase {
	private JCheckBox _jcheckb_Concurrency;
	private JCheckBox _jcheckb_BindObject;
	private JCheckBox _jcheckb_BindThread;
	private JCheckBox _jcheckb_Pooling;
	private JCheckBox _jcheckb_Sharing;
	private JCheckBox _jcheckb_Stateless;
	private JCheckBox _jcheckb_Transient;
	private JCheckBox _jcheckb_Reentrant;

	/**
	 * Component whose properties are read and written, taken from the VSO once in the constructor.
	 */
	private JComponent _jagComponentRef;

	public EJBComponentPropBOPage9(BOTabDialogBase boBase,
			EJBIndividualComponentVSO componentVSO) throws Exception {
		super(boBase, "prop.EJBCompPropInstance", MessageText
				.getString("MSG_INSTANCES"));
		// The component must be set before InitDialog runs, since every box is loaded from it.
		_jagComponentRef = componentVSO.getComponent();
		_jcheckb_Concurrency = (JCheckBox) getField(_jlayout,
				"jcheckb_Concurrency");
		_jcheckb_BindObject = (JCheckBox) getField(_jlayout,
				"jcheckb_BindObject");
		_jcheckb_BindThread = (JCheckBox) getField(_jlayout,
				"jcheckb_BindThread");
		_jcheckb_Pooling = (JCheckBox) getField(_jlayout, "jcheckb_Pooling");
		_jcheckb_Sharing = (JCheckBox) getField(_jlayout, "jcheckb_Sharing");
		_jcheckb_Stateless = (JCheckBox) getField(_jlayout,
				"jcheckb_Stateless");		
		_jcheckb_Transient = (JCheckBox) getField(_jlayout,
				"jcheckb_Transient");
		_jcheckb_Reentrant= (JCheckBox) getField(_jlayout,
				"jcheckb_Reentrant");
		
		// Runs last because it needs every checkbox field looked up above.
		InitDialog();
	}

	public void InitDialog() {
		// An empty thread.safe value counts as selected, so an unset property shows the box
		// checked. For example, "" or "true" gives checked and "false" gives unchecked.
		_jcheckb_Concurrency.setSelected(((JEntity) _jagComponentRef)
				.getProperty("com.sybase.jaguar.component.thread.safe").equals(
						"true")
				|| ((JEntity) _jagComponentRef).getProperty(
						"com.sybase.jaguar.component.thread.safe")
						.equals(""));

		// These boxes are checked only for the exact string "true". Any other value, including ""
		// or "TRUE", leaves them unchecked.
		_jcheckb_BindObject.setSelected(((JEntity) _jagComponentRef)
				.getProperty("com.sybase.jaguar.component.bind.object").equals(
						"true"));

		_jcheckb_BindThread.setSelected(((JEntity) _jagComponentRef)
				.getProperty("com.sybase.jaguar.component.bind.thread").equals(
						"true"));

		_jcheckb_Pooling.setSelected(((JEntity) _jagComponentRef).getProperty(
				"com.sybase.jaguar.component.pooling").equals("true"));

		_jcheckb_Sharing.setSelected(((JEntity) _jagComponentRef).getProperty(
				"com.sybase.jaguar.component.sharing").equals("true"));

		_jcheckb_Stateless.setSelected(((JEntity) _jagComponentRef)
				.getProperty("com.sybase.jaguar.component.stateless").equals(
						"true"));

		_jcheckb_Transient.setSelected(((JEntity) _jagComponentRef)
				.getProperty("com.sybase.jaguar.component.transient").equals(
						"true"));

		_jcheckb_Reentrant.setSelected(((JEntity) _jagComponentRef)
				.getProperty("com.sybase.jaguar.component.reentrant").equals(
						"true"));
		
		// Runs after loading so that its forced bind-thread state overrides the stored value.
		customize();

	}
	public void customize()
	{
		boolean restoreBindThread = false;
        boolean bindThreadSelected = false;
		// COM components always bind to a thread; EJB and entity beans never do
		if (_jagComponentRef.getComponentType().equals("com"))
        {  	 bindThreadSelected = _jcheckb_BindThread.isSelected();
			 _jcheckb_BindThread.setSelected(true);			 
			 _jcheckb_BindThread.setEnabled(false);			 
        }    
		else if(_jagComponentRef.getComponentType().toUpperCase().startsWith("EJB") || _jagComponentRef.getComponentType().startsWith("Entity Bean"))
		{
			// This branch is taken when the type, upper-cased, starts with "EJB" (so "ejb"
			// matches), or when it starts with "Entity Bean", which is matched case-sensitively.
			_jcheckb_BindThread.setSelected(false);
			_jcheckb_BindThread.setEnabled(false);
		}
		else
		{
			// Any other type leaves the box editable, holding the value loaded in InitDialog.
			_jcheckb_BindThread.setEnabled(true);
			if (restoreBindThread)
			{
				 _jcheckb_BindThread.setSelected(bindThreadSelected);				
			}
		}
			
	}
	/**
	 * Returns true when all changed properties were written and false after showing an error.
	 */
	public boolean onOk() {
		try {
			// Uses the same empty-means-true rule as InitDialog, so an unset property with the box
			// still checked stays unset. Unchecking it writes "false".
			if (_jcheckb_Concurrency.isSelected() != ((((JEntity) _jagComponentRef)
					.getProperty("com.sybase.jaguar.component.thread.safe")
					.equals("true")) || ((((JEntity) _jagComponentRef)
					.getProperty("com.sybase.jaguar.component.thread.safe"))
					.equals(""))))
				((JEntity) _jagComponentRef).setProperty(
						"com.sybase.jaguar.component.thread.safe", String
								.valueOf(_jcheckb_Concurrency.isSelected()));

			// Each remaining property is written only when the box differs from the exact "true"
			// test. For example, a stored "yes" with the box unchecked causes no write.
			if (_jcheckb_BindObject.isSelected() != ((((JEntity) _jagComponentRef)
					.getProperty("com.sybase.jaguar.component.bind.object")
					.equals("true"))))
				((JEntity) _jagComponentRef).setProperty(
						"com.sybase.jaguar.component.bind.object", String
								.valueOf(_jcheckb_BindObject.isSelected()));

			// A state forced by customize is saved here: a "com" component with stored bind.thread
			// "false" gets "true" when OK is pressed.
			if (_jcheckb_BindThread.isSelected() != ((((JEntity) _jagComponentRef)
					.getProperty("com.sybase.jaguar.component.bind.thread")
					.equals("true"))))
				((JEntity) _jagComponentRef).setProperty(
						"com.sybase.jaguar.component.bind.thread", String
								.valueOf(_jcheckb_BindThread.isSelected()));
			
			if (_jcheckb_Pooling.isSelected() != ((((JEntity) _jagComponentRef)
					.getProperty("com.sybase.jaguar.component.pooling")
					.equals("true"))))
				((JEntity) _jagComponentRef).setProperty(
						"com.sybase.jaguar.component.pooling", String
								.valueOf(_jcheckb_Pooling.isSelected()));

			if (_jcheckb_Sharing.isSelected() != ((((JEntity) _jagComponentRef)
					.getProperty("com.sybase.jaguar.component.sharing")
					.equals("true"))))
				((JEntity) _jagComponentRef).setProperty(
						"com.sybase.jaguar.component.sharing", String
								.valueOf(_jcheckb_Sharing.isSelected()));
			
			if (_jcheckb_Stateless.isSelected() != ((((JEntity) _jagComponentRef)
					.getProperty("com.sybase.jaguar.component.stateless")
					.equals("true"))))
				((JEntity) _jagComponentRef).setProperty(
						"com.sybase.jaguar.component.stateless", String
								.valueOf(_jcheckb_Stateless.isSelected()));
			
			if (_jcheckb_Transient.isSelected() != ((((JEntity) _jagComponentRef)
					.getProperty("com.sybase.jaguar.component.transient")
					.equals("true"))))
				((JEntity) _jagComponentRef).setProperty(
						"com.sybase.jaguar.component.transient", String
								.valueOf(_jcheckb_Transient.isSelected()));
			
			if (_jcheckb_Reentrant.isSelected() != ((((JEntity) _jagComponentRef)
					.getProperty("com.sybase.jaguar.component.reentrant")
					.equals("true"))))
				((JEntity) _jagComponentRef).setProperty(
						"com.sybase.jaguar.component.reentrant", String
								.valueOf(_jcheckb_Reentrant.isSelected()));
			
			return true;

		} catch (Exception exception) {
			// Properties set before the failing call stay set on the component; the page then
			// reports false.
			Utils.displayExceptions(exception, new Frame());
		}

		return false;
	}
}
