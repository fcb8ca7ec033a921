package com.wellaza.werewolves;

import unnamed.WorkerBase;

/**
 * Adds nothing to WorkerBase; every behaviour is inherited.
 */
public final class UpdateFiles extends WorkerBase {}
