/*
 * A public handle for one database device that holds no device state of its own. Every method
 * casts thisRSO() to DatabaseDeviceRSO and forwards the call with the same arguments and result,
 * which also lets other packages reach accessors that the backing class declares protected.
 * createInstance tells the framework which type backs the handle, so the casts hold only while it
 * returns DatabaseDeviceRSO. SQLException from the operations that issue SQL passes straight
 * through to the caller.
 */
package sybase.scp.ase.so;

import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JComboBox;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

public class DatabaseDeviceVSO extends VSOBase
{
	/**
	 * Used by DatabaseDeviceRSO.getNewVSO with its parent reference, and by the container with its
	 * own reference when it lists devices.
	 */
	public DatabaseDeviceVSO(String name, SORef parentRef)
	{
		super(name, parentRef);
	}

	/**
	 * Variant that takes a parent handle instead of a reference.
	 */
	public DatabaseDeviceVSO(String name, VSOBase parent)
	{
		super(name, parent);
	}
	
	/**
	 * Runs the mirror command for this device; serial chooses "serial" over "noserial".
	 */
	public void CreatemirrorDevice(String mirrorName,boolean serial) throws SQLException
	{
	     ((DatabaseDeviceRSO)thisRSO()).CreatemirrorDevice(mirrorName,serial);
	}

	public void FillUnitList(JComboBox pageunits)
	{
	      ((DatabaseDeviceRSO)thisRSO()).FillUnitList(pageunits);
	}

	public boolean IsPrimaryDisabled()
	{
		return ((DatabaseDeviceRSO)thisRSO()).IsPrimaryDisabled();
	}	
	public  void RemirrorDevice() throws SQLException
	{
            ((DatabaseDeviceRSO)thisRSO()).RemirrorDevice();	

	}
	/**
	 * remove appends the mode clause and primary appends the side clause to the unmirror command.
	 */
	public void UnmirrorDevice(boolean remove,boolean primary) throws SQLException 
        {
              ((DatabaseDeviceRSO)thisRSO()).UnmirrorDevice(remove,primary);

	}
	public boolean UsesSerialWrites()
	{
		return ((DatabaseDeviceRSO)thisRSO()).UsesSerialWrites();
	}

	/**
	 * Factory the framework uses to build the backing object. Every cast to DatabaseDeviceRSO in
	 * this class depends on it.
	 */
	public RSOBase createInstance(SORef aRef)
	{
		return new DatabaseDeviceRSO(aRef);
	}

	public String getDDName()
	{
		return ((DatabaseDeviceRSO)thisRSO()).getDDName();
	}

	public String getDDNumber()
	{
		return ((DatabaseDeviceRSO)thisRSO()).getDDNumber();
	}

	public String getDDPhysicalName()
	{
		return ((DatabaseDeviceRSO)thisRSO()).getDDPhysicalName();
	}

	public String getDDSize()
	{
		return ((DatabaseDeviceRSO)thisRSO()).getDDSize();
	}

	public String getDDStartingAddress()
	{
		return ((DatabaseDeviceRSO)thisRSO()).getDDStartingAddress();
	}

	public Vector getDatabase() throws SQLException
	{
		return ((DatabaseDeviceRSO)thisRSO()).getDatabase();
	}

	public String getDeviceType()
	{
		return ((DatabaseDeviceRSO)thisRSO()).getDeviceType();
	}

	public String getDisplayName()
	{
		return ((DatabaseDeviceRSO)thisRSO()).getDisplayName();
	}

	public String getHigh()
	{
		return ((DatabaseDeviceRSO)thisRSO()).getHigh();
	}

	public String getLow()
	{
		return ((DatabaseDeviceRSO)thisRSO()).getLow();
	}

 	public boolean getMirrorChecked()
	{
		return ((DatabaseDeviceRSO)thisRSO()).getMirrorChecked();
	}

	public String getMirrorPath()
	{
		return ((DatabaseDeviceRSO)thisRSO()).getMirrorPath();
	}

	public String getPhysicalName()
	{
		return ((DatabaseDeviceRSO)thisRSO()).getPhysicalName();
	}

	public String[] getSegment(String name) throws SQLException
	{
		return ((DatabaseDeviceRSO)thisRSO()).getSegment(name);
	}

	public boolean getSelectedDefault()
	{
		return ((DatabaseDeviceRSO)thisRSO()).getSelectedDefault();
	}

	public boolean getSelectedSync()
	{
		return ((DatabaseDeviceRSO)thisRSO()).getSelectedSync();
	}

	public String getSize()
	{
		return ((DatabaseDeviceRSO)thisRSO()).getSize();
	}

	public String getUnusedSize()
	{
		return ((DatabaseDeviceRSO)thisRSO()).getUnusedSize();
	}

        public boolean isMirrored()
	{
		return ((DatabaseDeviceRSO)thisRSO()).isMirrored();
	}
        public boolean isMirroredEnabled()
	{
		return ((DatabaseDeviceRSO)thisRSO()).isMirroredEnabled();
	}

	/**
	 * Refreshes the cached default flag from the status bits; call this before getSelectedDefault.
	 */
	public void isSelectedDefault()
	{
		((DatabaseDeviceRSO)thisRSO()).isSelectedDefault();
	}

	/**
	 * Refreshes the cached sync flag from the status bits; call this before getSelectedSync.
	 */
	public void isSelectedSync()
	{
		((DatabaseDeviceRSO)thisRSO()).isSelectedSync();
	}

	/**
	 * Changes the server setting only; the cached flag is not updated.
	 */
	public void modifyDefault(boolean selected) throws SQLException
	{
		((DatabaseDeviceRSO)thisRSO()).modifyDefault(selected);
	}

	public void modifySync(boolean selected) throws SQLException
	{
		((DatabaseDeviceRSO)thisRSO()).modifySync(selected);
	}

	public void setDDName(String name)
	{
		((DatabaseDeviceRSO)thisRSO()).setDDName(name);
	}

	public void setDDNumber(String ddnumber)
	{
		((DatabaseDeviceRSO)thisRSO()).setDDNumber(ddnumber);
	}

	public void setDDPhysicalName(String ddphysicalname)
	{
		((DatabaseDeviceRSO)thisRSO()).setDDPhysicalName(ddphysicalname);
	}

	public void setDDSize(String ddsize)
	{
		((DatabaseDeviceRSO)thisRSO()).setDDSize(ddsize);
	}

	public void setDDStartingAddress(String ddstartingaddress)
	{
		((DatabaseDeviceRSO)thisRSO()).setDDStartingAddress(ddstartingaddress);
	}

	/**
	 * Affects only the next create, and is true until set otherwise.
	 */
	public void setDDSync(boolean ddselectedsync)
	{
		((DatabaseDeviceRSO)thisRSO()).setDDSync(ddselectedsync);
	}

	/**
	 * When true, the next create also adds a mirror with serial writes.
	 */
	public void setMirrorChecked(boolean checked)
	{
		((DatabaseDeviceRSO)thisRSO()).setMirrorChecked(checked);
	}

	public void setMirrorPath(String mirrorpath)
	{
		((DatabaseDeviceRSO)thisRSO()).setMirrorPath(mirrorpath);
	}

	public void setSelectedDefault(boolean selected)
	{
		((DatabaseDeviceRSO)thisRSO()).setSelectedDefault(selected);
	}

	public void setSelectedSync(boolean ddselected)
	{
		((DatabaseDeviceRSO)thisRSO()).setSelectedSync(ddselected);
	}

}
