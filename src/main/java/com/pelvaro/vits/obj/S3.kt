package com.pelvaro.vits.obj

import android.content.Context
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import org.json.JSONObject

/**
 * The S3 client for damage photos, made from the AWS configuration the backend hands out at login
 * (awsconfiguration.json: S3TransferUtility.Default with Bucket, Region and, for an S3-compatible server, Endpoint)
 * and the key and secret kept in PREF_KEY_S3 / PREF_KEY_S3_SECRET.
 */
object S3 {

    var s3Client: AmazonS3Client? = null

    var s3Bucket: String? = null

    fun isInitialized(): Boolean = s3Client != null && s3Bucket != null

    fun initialize(context: Context, config: JSONObject, key: String, secret: String) {
        val transfer = config.getJSONObject("S3TransferUtility").getJSONObject("Default")
        val client = AmazonS3Client(BasicAWSCredentials(key, secret), Region.getRegion(transfer.getString("Region")) ?: Region.getRegion(Regions.DEFAULT_REGION))
        val endpoint = transfer.optString("Endpoint")
        if (endpoint.isNotEmpty()) {
            client.setEndpoint(endpoint)
            client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        }
        s3Bucket = transfer.getString("Bucket")
        s3Client = client
    }
}
