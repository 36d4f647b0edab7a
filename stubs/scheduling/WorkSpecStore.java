// Stand-in for the WorkManager WorkSpec DAO.
package scheduling;

public interface WorkSpecStore {
    int getState(String id);

    void setState(String[] ids, int state);
}
