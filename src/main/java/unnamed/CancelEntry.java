package unnamed;

import kotlinx.coroutines.Job;

/**
 * One pending callback of a CallbackRegistryClearer: the job running it and what it resumes.
 */
public final class CancelEntry {
    public Job job;
    public CancelHolder holder;
}
