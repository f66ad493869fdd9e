package sybase.vm.debug;

import java.awt.Frame;
import java.awt.List;
import java.io.IOException;
import java.util.Vector;

import sybase.vm.debugapi.DebugAddress;
import sybase.vm.debugapi.DebugClass;
import sybase.vm.debugapi.DebugConstants;
import sybase.vm.debugapi.DebugField;

/**
 * Shows variables as a tree of VarTreeNode rows in an AWT list. An object or array row can be
 * expanded to its fields or elements; the full names of the expanded rows are kept, and saved in
 * the serial file on Close, so the same rows open again on the next update and session.
 */
class VarManager
{
    String _serialFile;
    JavaDebugger _debugger;
    List _list;
    Frame _owner;
    Vector _expanded;   // full names of the expanded rows
    Vector _nodes;      // the rows, in list order

    VarManager(String serialFile, JavaDebugger debugger, List list, Frame owner)
    {
        _serialFile = serialFile;
        _debugger = debugger;
        _list = list;
        _owner = owner;
        _expanded = (Vector) debugger.DeSerializeObject(serialFile);
        if (_expanded == null)
            _expanded = new Vector();
        _nodes = new Vector();
    }

    void StartUpdate()
    {
        _nodes.removeAllElements();
    }

    void AddField(String name, DebugClass cls, DebugAddress addr) throws IOException
    {
        AddNode(0, name, name, cls, addr);
    }

    void AddField(String name, String value)
    {
        _nodes.addElement(new VarTreeNode(0, name, value));
    }

    private void AddNode(int depth, String shortName, String fullName, DebugClass cls, DebugAddress addr)
        throws IOException
    {
        VarTreeNode node = new VarTreeNode(depth, _expanded.contains(fullName), shortName, fullName, cls, addr);
        _nodes.addElement(node);
        // a null reference has nothing to show below it
        if (node.GetState() != VarTreeNode.Expanded || addr.GetIdentityHashCode() == 0)
            return;
        if (cls.Classify() == DebugConstants.TC_ARRAY)
        {
            DebugClass elementClass = addr.GetElementClass();
            int size = addr.GetArraySize();
            for (int i = 0; i < size; i++)
                AddNode(depth + 1, "[" + i + "]", fullName + "[" + i + "]", elementClass, addr.GetArrayElement(i));
        }
        else
        {
            DebugField[] fields = cls.GetFields();
            for (int i = 0; i < fields.length; i++)
            {
                DebugAddress fieldAddr = fields[i].GetAddress(addr);
                AddNode(depth + 1, fields[i].GetName(), fullName + "." + fields[i].GetName(),
                        fields[i].GetClass(fieldAddr), fieldAddr);
            }
        }
    }

    void EndUpdate()
    {
        int selection = _list.getSelectedIndex();
        _list.removeAll();
        for (int i = 0; i < _nodes.size(); i++)
        {
            VarTreeNode node = (VarTreeNode) _nodes.elementAt(i);
            StringBuffer row = new StringBuffer();
            for (int d = 0; d < node.GetDepth(); d++)
                row.append("    ");
            if (node.GetState() == VarTreeNode.Expanded)
                row.append("- ");
            else if (node.GetState() == VarTreeNode.Collapsed)
                row.append("+ ");
            row.append(node.GetShortName()).append(" = ").append(node.GetValue(_debugger));
            _list.add(row.toString());
        }
        if (selection != -1 && selection < _nodes.size())
            _list.select(selection);
    }

    private VarTreeNode Selected()
    {
        int selection = _list.getSelectedIndex();
        if (selection == -1 || selection >= _nodes.size())
            return null;
        return (VarTreeNode) _nodes.elementAt(selection);
    }

    /**
     * Opens or closes the selected row.
     * @return true if the row changed and the list must be rebuilt
     */
    boolean ExpandCollapse()
    {
        VarTreeNode node = Selected();
        if (node == null || !node.Expandable())
            return false;
        if (!_expanded.removeElement(node.GetFullName()))
            _expanded.addElement(node.GetFullName());
        return true;
    }

    /**
     * Enter opens or closes an object or array row and modifies any other row.
     */
    boolean HandleEnterKey()
    {
        VarTreeNode node = Selected();
        if (node == null)
            return false;
        if (node.Expandable())
            return ExpandCollapse();
        return Modify();
    }

    boolean Modify()
    {
        VarTreeNode node = Selected();
        if (node == null)
            return false;
        return node.Modify(_debugger, _owner);
    }

    String GetSelectedName()
    {
        VarTreeNode node = Selected();
        if (node == null)
            return null;
        return node.GetFullName();
    }

    void Close()
    {
        _debugger.SerializeObject(_serialFile, _expanded);
    }
}
