// Stand-in for the host console's column heading of an item list (sybase.scf.bo.sctBaseDbxHeading).
package sybase.scf.bo;

public class sctBaseDbxHeading {
    final int _id, _width, _extra;
    final String _title;

    public sctBaseDbxHeading(int id, int width, int extra, String title) {
        _id = id;
        _width = width;
        _extra = extra;
        _title = title;
    }
}
