/*
 * Holds a photo's local path and its S3 path, and turns them into the file name and S3 path used
 * for sending.
 */
package com.pelvaro.vits.obj

data class LocalPhoto(
    var localPath: String,
    var s3Path: String) {

    fun isEmpty(): Boolean {
        return localPath.isEmpty() && s3Path.isEmpty()
    }

    fun toObjectForSend(): PhotoToSend {

        // "/a/b.jpg" gives index 2 and name "b.jpg"; with no '/', -1 + 1 = 0 keeps the whole path.
        val lastIndex = localPath.lastIndexOf('/', localPath.lastIndex)
        val photoName = localPath.substring(lastIndex+1)
        return PhotoToSend(
            photoName,
            s3Path)
    }
}
