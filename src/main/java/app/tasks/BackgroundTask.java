package app.tasks;

import app.location3.CityRepository;

/**
 * Runs off the main thread after a city was taken off the saved list (LocationViewModel, case 8):
 * the city's stored location row is removed.
 */
public final class BackgroundTask implements Runnable {
    public final int caseId;
    public final CityRepository repository;
    public final String key;

    public BackgroundTask(int caseId, CityRepository repository, String key) {
        this.caseId = caseId;
        this.repository = repository;
        this.key = key;
    }

    @Override
    public void run() {
        repository.dao.removeLocation(key);
    }
}
