/*
 * AppException with a fixed message for a download that is ongoing but has no worker.
 */
package com.mirarel.nextory.common.download.core.exceptions

import com.mirarel.nextory.common.domain.DomainException

internal class MissingWorkerException : DomainException.AppException("Download is in on-going state but has no worker")
