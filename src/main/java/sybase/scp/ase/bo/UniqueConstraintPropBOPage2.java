/*
 * Builds the columns page of the constraint's property dialog as two single-selection tables in
 * scroll panes taken from the layout. One table lists name and type rows from the VSO's table
 * index. The other lists the constraint's column names, converted from an array.
 */
package sybase.scp.ase.bo;

import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.UniqueConstraintVSO;

class UniqueConstraintPropBOPage2 extends ASBOPageBase
{

	private  UniqueConstraintVSO vso;
	private  JScrollPane  scrolltable ;
	private  JScrollPane  scrollindex ;

	public UniqueConstraintPropBOPage2(BOTabDialogBase boPages) throws Exception
	{
    		super(boPages, "prop.UniqueConstraintPropGOPage2", MessageText.getString("DNAME_COLUMNS"));
		vso = (UniqueConstraintVSO)parentDialog.getVSO();
		scrolltable= (JScrollPane) getField(_jlayout,
                                "jscrolltable");
		scrollindex = (JScrollPane) getField(_jlayout,
                                "jscrollindex");

                /* Columns */
		vso.getColumnIndex();
		Vector header = new Vector();
		header.addElement(MessageText.getString("DISP_NAME_TEXT"));
		header.addElement(MessageText.getString("MSG_TYPE"));
		// The clone gives the table model its own Vector, so changes to its rows do not alter the
		// VSO's vector. The clone is shallow, so the row objects stay shared.
		Vector data = (Vector) vso.getTableIndex().clone();
		
		JLabelTableModel dataModel = new JLabelTableModel(header, data);
		JTable table = new JTable(dataModel);
		// Cells whose column class is JLabel are drawn by MyCellRenderer.
		table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());
		scrolltable.getViewport().setView(table);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		/* Constraint column names */
		Vector index = new Vector();
		index.addElement(MessageText.getString("DISP_NAME_TEXT"));
		data =(Vector) vso.ArraytoVector(vso.getColumnNameList()).clone();
		// The model and table variables are reused here, because the first table is already
		// attached to the scrolltable viewport.
		dataModel = new JLabelTableModel(index,data);
		table = new JTable(dataModel);
		table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());
		scrollindex .getViewport().setView(table);
                table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    	}

}
