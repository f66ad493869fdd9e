// Stand-in for the host console's settings profile (sybase.scf.bo.IScjProfile).
package sybase.scf.bo;

public interface IScjProfile {
    String readString(String key);

    void writeString(String key, String value);

    String readEncryptedString(String key);

    void writeEncryptedString(String key, String value);

    void deleteString(String key);

    IScjProfile openSubProfile(String name);
}
