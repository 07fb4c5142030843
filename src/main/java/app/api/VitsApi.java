/*
 * Declares the backend's HTTP endpoints as a Retrofit service: Retrofit builds the implementation
 * from the annotations, and each method describes exactly one request. Paths have no leading
 * slash, so they resolve beneath the base URL's path rather than replacing it. Every method
 * returns a j<h0> produced by the Retrofit instance's call adapter. Credentials go only to login,
 * and every other call carries an ACCESS-TOKEN header supplied by the caller. All v2 calls except
 * login, getAwsConfigs, getScreens and getFacilities also send a facility id as ACCESS-FACILITY.
 */
package app.api;

import com.pelvaro.vits.obj.ChangeLocationToSend;
import com.pelvaro.vits.obj.DamagePMSToSend;
import com.pelvaro.vits.obj.DamageToSend;
import com.pelvaro.vits.obj.FBInToSend;
import com.pelvaro.vits.obj.InspectionToSend;
import com.pelvaro.vits.obj.LaneDataToSend;
import com.pelvaro.vits.obj.Maintenance;
import com.pelvaro.vits.obj.ManualLocationToSend;
import com.pelvaro.vits.obj.PDIOutToSend;
import com.pelvaro.vits.obj.RepairPMSToSend;
import com.pelvaro.vits.obj.RepairToSend;
import com.pelvaro.vits.obj.MinoNiaToSend;
import com.pelvaro.vits.obj.ScanningLocationToSend;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import s.a.j;

import w.e0;
import w.h0;

public interface VitsApi {


    /**
     * Sends the credentials as form fields in the request body, not in the URL, and is the only
     * call here without an ACCESS-TOKEN header.
     */
    @POST("v2/authentication")
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    @FormUrlEncoded
    j<h0> login(
            @Field("username") String username,
            @Field("password") String password);






    /**
     * The long processId and facilityId are written as decimal text, so processId 12 becomes
     * process_id=12 in the query string and facilityId 3 becomes the header value 3.
     */
    @GET("v2/vehicles/validate_vin")
    j<h0> validateVin(@Query("vin") String vin,
                                  @Query("screen_name") String screenName,
                                  @Query("process_id") long processId,
                                  @Header("ACCESS-FACILITY") long facilityId,
                                  @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Unlike validateVin, it sends no screen_name or process_id; both the VIN and the location
     * code travel as query parameters.
     */
    @GET("v2/vehicles/validate_location")
    j<h0> validateVinAtLocation(@Query("vin") String vin,
                                           @Query("location_code") String locationCode,
                                           @Header("ACCESS-FACILITY") long facilityId,
                                           @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Lists yards for the facility given in ACCESS-FACILITY, with screen_name as the only query
     * value.
     */
    @GET("v2/yards")
    j<h0> getYards(@Query("screen_name") String screenName,
                               @Header("ACCESS-FACILITY") long facilityId,
                               @Header("ACCESS-TOKEN") String accessToken);

    /**
     * yardId replaces {yardId} in the path, so getLanes(5, ...) requests v2/yards/5/lanes.
     */
    @GET("v2/yards/{yardId}/lanes")
    j<h0> getLanes(@Path("yardId") long yardId,
                               @Query("screen_name") String screenName,
                               @Header("ACCESS-FACILITY") long facilityId,
                               @Header("ACCESS-TOKEN") String accessToken);

    @GET("v2/yards/{yardId}/lanes/{laneId}/slots")
    j<h0> getLaneSlots(@Path("yardId") long yardId,
                               @Path("laneId") long laneId,
                               @Query("screen_name") String screenName,
                               @Header("ACCESS-FACILITY") long facilityId,
                               @Header("ACCESS-TOKEN") String accessToken);


    /**
     * Takes the same query values and headers as validateVin but sends them to the search path.
     */
    @GET("v2/vehicles/search")
    j<h0> searchVehicles(@Query("vin") String vin,
                                     @Query("screen_name") String screenName,
                                     @Query("process_id") long processId,
                                     @Header("ACCESS-FACILITY") long facilityId,
                                     @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Same parameters as searchVehicles, sent to the search_by_inspection path.
     */
    @GET("v2/vehicles/search_by_inspection")
    j<h0> searchByInspection(@Query("vin") String vin,
                                         @Query("screen_name") String screenName,
                                         @Query("process_id") long processId,
                                         @Header("ACCESS-FACILITY") long facilityId,
                                         @Header("ACCESS-TOKEN") String accessToken);

    /**
     * PUT whose InspectionToSend body is serialized by the Retrofit instance's converter, while
     * screen_name and process_id stay in the URL query.
     */
    @PUT("v2/vehicles/{id}")
    j<h0> updateInspectData(@Path("id") long id,
                                              @Body InspectionToSend inspectionToSend,
                                              @Query("screen_name") String screenName,
                                              @Query("process_id") long processId,
                                              @Header("ACCESS-FACILITY") long facilityId,
                                              @Header("ACCESS-TOKEN") String accessToken);

    /**
     * PUT to the transporter's yard_gate_out path with a LaneDataToSend body; it carries
     * process_id but no screen_name.
     */
    @PUT("v2/transporters/{transporterId}/yard_gate_out")
    j<h0> sendYardQuaroVo(@Path("transporterId") long transporterId,
                                      @Body LaneDataToSend laneDataToSend,
                                      @Query("process_id") long processId,
                                      @Header("ACCESS-FACILITY") long facilityId,
                                      @Header("ACCESS-TOKEN") String accessToken);

    @FormUrlEncoded
    @POST("v2/vehicles/{id}/update_inspection")
    j<h0> updateInspection(@Path("id") long id,
                                       @Field("inspection_remarks") String inspectionRemarks,
                                       @Field("damage_flag") boolean damageFlag,
                                       @Field("inspections") String inspections,
                                       @Field("vin") String vin,
                                       @Field("screen_name") String screenName,
                                       @Field("process_id") long processId,
                                       @Header("ACCESS-FACILITY") long facilityId,
                                       @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Same form fields as updateInspection, posted to the path that also covers a parking slot.
     */
    @FormUrlEncoded
    @POST("v2/vehicles/{id}/update_inspection_with_parking_slot")
    j<h0> updateReceivingWithParkingSlot(@Path("id") long id,
                                                      @Field("inspection_remarks") String inspectionRemarks,
                                                      @Field("damage_flag") boolean damageFlag,
                                                      @Field("inspections") String inspections,
                                                      @Field("vin") String vin,
                                                      @Field("screen_name") String screenName,
                                                      @Field("process_id") long processId,
                                                      @Header("ACCESS-FACILITY") long facilityId,
                                                      @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Uses the singular vehicle path segment, unlike the vehicles paths above; the body carries
     * the change and no process_id is sent.
     */
    @POST("v2/vehicle/change_location")
    j<h0> changeLocation(@Body ChangeLocationToSend changeLocationToSend,
                                     @Query("screen_name") String screenName,
                                     @Header("ACCESS-FACILITY") long facilityId,
                                     @Header("ACCESS-TOKEN") String accessToken);

    /**
     * POST with no body: id, VIN, remark and the screen and process values all travel in the query
     * string.
     */
    @POST("v2/vehicle/back_to_plant")
    j<h0> backToPlant(@Query("id") long id,
                                  @Query("vin") String vinNumber,
                                  @Query("remark") String remark,
                                  @Query("screen_name") String screenName,
                                  @Query("process_id") long processId,
                                  @Header("ACCESS-FACILITY") long facilityId,
                                  @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Bodyless POST that identifies the vehicle by both its record id and its VIN in the query.
     */
    @POST("v2/vehicle/fg_gate_in")
    j<h0> fgGateIn(@Query("id") long id,
                               @Query("vin") String vinNumber,
                               @Query("screen_name") String screenName,
                               @Query("process_id") long processId,
                               @Header("ACCESS-FACILITY") long facilityId,
                               @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Identifies the vehicle by VIN alone; unlike fgGateIn there is no id parameter.
     */
    @POST("v2/vehicle/gamadia_out")
    j<h0> gamadiaOut(@Query("vin") String vinNumber,
                                 @Query("screen_name") String screenName,
                                 @Query("process_id") long processId,
                                 @Header("ACCESS-FACILITY") long facilityId,
                                 @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Same bodyless shape as gamadiaOut, sent to the fb_out path.
     */
    @POST("v2/vehicle/fb_out")
    j<h0> fbOut(@Query("vin") String vinNumber,
                            @Query("screen_name") String screenName,
                            @Query("process_id") long processId,
                            @Header("ACCESS-FACILITY") long facilityId,
                            @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Posts an FBInToSend body to the same fb_in path that getFbIn reads with GET.
     */
    @POST("v2/vehicle/fb_in")
    j<h0> submitInspection(@Body FBInToSend body,
                                 @Query("screen_name") String screenName,
                                 @Query("process_id") long processId,
                                 @Header("ACCESS-FACILITY") long facilityId,
                                 @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Posts to self_drive with the driver name in the query; getFenlaVik reads the same path with
     * GET.
     */
    @POST("v2/vehicle/self_drive")
    j<h0> gateInFenlaVik(@Query("id") long id,
                                @Query("vin") String vinNumber,
                                @Query("driver_name") String driverName,
                                @Query("screen_name") String screenName,
                                @Query("process_id") long processId,
                                @Header("ACCESS-FACILITY") long facilityId,
                                @Header("ACCESS-TOKEN") String accessToken);

    /**
     * The id fills {id} in the path, so 42 gives v2/vehicles/42/manual_location.
     */
    @POST("v2/vehicles/{id}/manual_location")
    j<h0> updateManualLocation(@Path("id") long id,
                                           @Body ManualLocationToSend manualLocationToSend,
                                           @Query("screen_name") String screenName,
                                           @Header("ACCESS-FACILITY") long facilityId,
                                           @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Same shape as updateManualLocation but sends a ScanningLocationToSend body to the
     * scanning_location path.
     */
    @POST("v2/vehicles/{id}/scanning_location")
    j<h0> saveLocation(@Path("id") long id,
                                           @Body ScanningLocationToSend scanningLocationToSend,
                                           @Query("screen_name") String screenName,
                                           @Header("ACCESS-FACILITY") long facilityId,
                                           @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Creates a hold damage under v2 from a DamagePMSToSend body; createDamageV1 posts a
     * DamageToSend to the v1 path of the same name.
     */
    @POST("v2/hold/damages")
    j<h0> createHoldDamage(@Body DamagePMSToSend damageToSend,
                               @Query("screen_name") String screenName,
                               @Header("ACCESS-FACILITY") long facilityId,
                               @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Lists hold damages for one VIN; this call sends no screen_name.
     */
    @GET("v2/hold/damages")
    j<h0> getHoldDamages(@Query("vin") String vin,
                                 @Header("ACCESS-FACILITY") long facilityId,
                                 @Header("ACCESS-TOKEN") String accessToken);

    /**
     * PUT on a single damage, addressed by damageId in the path, with the repair details in the
     * body.
     */
    @PUT("v2/hold/damages/{damageId}")
    j<h0> repairDamage(@Path("damageId") long damageId,
                                      @Body RepairPMSToSend repairPMSToSend,
                                      @Query("screen_name") String screenName,
                                      @Header("ACCESS-FACILITY") long facilityId,
                                      @Header("ACCESS-TOKEN") String accessToken);






    /**
     * POST and GET share v2/vehicle/maintenances, and the HTTP method alone decides whether a
     * Maintenance body is stored or a list is read.
     */
    @POST("v2/vehicle/maintenances")
    j<h0> saveMaintenance(@Body Maintenance body,
                                        @Query("screen_name") String screenName,
                                        @Query("process_id") long processId,
                                        @Header("ACCESS-FACILITY") long facilityId,
                                        @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Reads the maintenance list for a VIN from the path that saveMaintenance posts to.
     */
    @GET("v2/vehicle/maintenances")
    j<h0> getMaintenances(@Query("vin") String vin,
                                      @Query("screen_name") String screenName,
                                      @Query("process_id") long processId,
                                      @Header("ACCESS-FACILITY") long facilityId,
                                      @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Fetches one maintenance record: the id goes in the path and vin is also sent as a query
     * value, with no process_id.
     */
    @GET("v2/vehicle/maintenances/{id}")
    j<h0> getMaintenance(@Path("id") long id,
                                     @Query("vin") String vin,
                                     @Query("screen_name") String screenName,
                                     @Header("ACCESS-FACILITY") long facilityId,
                                     @Header("ACCESS-TOKEN") String accessToken);






    /**
     * Read side of the pdi_out pair; createPdiOut posts to the same path.
     */
    @GET("v2/vehicle/pdi_out")
    j<h0> getPdiOut(@Query("vin") String vin,
                                @Query("screen_name") String screenName,
                                @Query("process_id") long processId,
                                @Header("ACCESS-FACILITY") long facilityId,
                                @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Stores a PDIOutToSend body at the path that getPdiOut reads.
     */
    @POST("v2/vehicle/pdi_out")
    j<h0> createPdiOut(@Body PDIOutToSend body,
                                   @Query("screen_name") String screenName,
                                   @Query("process_id") long processId,
                                   @Header("ACCESS-FACILITY") long facilityId,
                                   @Header("ACCESS-TOKEN") String accessToken);



    /**
     * Read side of fgGateIn, sent to the same path with GET.
     */
    @GET("v2/vehicle/fg_gate_in")
    j<h0> getFgGateIn(@Query("vin") String vin,
                                  @Query("screen_name") String screenName,
                                  @Query("process_id") long processId,
                                  @Header("ACCESS-FACILITY") long facilityId,
                                  @Header("ACCESS-TOKEN") String accessToken);


    /**
     * Read side of submitInspection, sent to the same fb_in path.
     */
    @GET("v2/vehicle/fb_in")
    j<h0> getFbIn(@Query("vin") String vin,
                              @Query("screen_name") String screenName,
                              @Query("process_id") long processId,
                              @Header("ACCESS-FACILITY") long facilityId,
                              @Header("ACCESS-TOKEN") String accessToken);




    /**
     * Read side of gateInFenlaVik on the self_drive path.
     */
    @GET("v2/vehicle/self_drive")
    j<h0> getFenlaVik(@Query("vin") String vin,
                                   @Query("screen_name") String screenName,
                                   @Query("process_id") long processId,
                                   @Header("ACCESS-FACILITY") long facilityId,
                                   @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Mixes query and form: vin and process_id go in the URL, while the two flags are form fields
     * in the body. The wire names differ from the Java names, so vehicleOkFlag is sent as
     * inspection_flag and confirmed as confirmed_flag.
     */
    @FormUrlEncoded
    @POST("v2/vehicle/buy_off")
    j<h0> buyOffConfirm(@Query("vin") String vin,
                                    @Query("process_id") long processId,
                                    @Field("inspection_flag") boolean vehicleOkFlag,
                                    @Field("confirmed_flag") boolean confirmed,
                                    @Header("ACCESS-FACILITY") long facilityId,
                                    @Header("ACCESS-TOKEN") String accessToken);


    /**
     * GET on the buy_off path, so it reads from the endpoint that buyOffConfirm posts to.
     */
    @GET("v2/vehicle/buy_off")
    j<h0> getVehicleDamage(@Query("vin") String vin,
                                @Query("process_id") long processId,
                                @Header("ACCESS-FACILITY") long facilityId,
                                @Header("ACCESS-TOKEN") String accessToken);


    /**
     * Read side of changeLocation on the same path, with no process_id.
     */
    @GET("v2/vehicle/change_location")
    j<h0> getChangeLocation(@Query("vin") String vin,
                                        @Query("screen_name") String screenName,
                                        @Header("ACCESS-FACILITY") long facilityId,
                                        @Header("ACCESS-TOKEN") String accessToken);


    /**
     * Read side of backToPlant on the same path.
     */
    @GET("v2/vehicle/back_to_plant")
    j<h0> getBackToPlant(@Query("vin") String vin,
                                     @Query("screen_name") String screenName,
                                     @Query("process_id") long processId,
                                     @Header("ACCESS-FACILITY") long facilityId,
                                     @Header("ACCESS-TOKEN") String accessToken);


    /**
     * Token-only call that sends no facility header.
     */
    @GET("v2/aws_configs")
    j<h0> getAwsConfigs(@Header("ACCESS-TOKEN") String accessToken);

    /**
     * Hold-damage VIN check; it sends screen_name but no process_id.
     */
    @GET("v2/hold/damages/validate_vin")
    j<h0> validateHoldVin(@Query("vin") String vin,
                                      @Query("screen_name") String screenName,
                                      @Header("ACCESS-FACILITY") long facilityId,
                                      @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Here the facility id travels as the facility_id query value, not as the ACCESS-FACILITY
     * header used elsewhere.
     */
    @GET("v2/authentication/screens")
    j<h0> getScreens(@Query("facility_id") long id,
                                 @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Token-only call with no facility header and no query values.
     */
    @GET("v2/authentication/facilities")
    j<h0> getFacilities(@Header("ACCESS-TOKEN") String accessToken);

    /**
     * The boolean is sent as all=true or all=false.
     */
    @GET("v2/transporters")
    j<h0> getTransporters(@Query("all") boolean all,
                                      @Header("ACCESS-FACILITY") long facilityId,
                                      @Header("ACCESS-TOKEN") String accessToken);

    /**
     * The shipment id fills {id} in the path.
     */
    @GET("v2/vessel_loading/shipment_numbers/{id}")
    j<h0> getShipmentNumber(@Path("id") long id,
                                        @Query("screen_name") String screenName,
                                        @Header("ACCESS-FACILITY") long facilityId,
                                        @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Parameter order differs from the rest: the headers come first, then the all flag, so callers
     * pass the facility, then the token, then the flag.
     */
    @GET("v2/vessel_loading/shipment_numbers")
    j<h0> getShipmentNumbers(
                                         @Header("ACCESS-FACILITY") long facilityId,
                                         @Header("ACCESS-TOKEN") String accessToken,
                                         @Query("all") boolean all);

    @PUT("v2/vessel_loading/shipment_numbers/{id}/export")
    j<h0> exportShipmentNumber(@Path("id") long id,
                                           @Body e0 requestBody,
                                           @Query("screen_name") String screenName,
                                           @Query("process_id") long processId,
                                           @Header("ACCESS-FACILITY") long facilityId,
                                           @Header("ACCESS-TOKEN") String accessToken);

    /**
     * A v1 call carrying ACCESS-TOKEN but no ACCESS-FACILITY header, as most v1 methods here do.
     */
    @POST("v1/vehicles/returned_to_plant")
    j<h0> returnToPlant(@Body MinoNiaToSend minoNiaToSend,
                                       @Query("screen_name") String screenName,
                                       @Query("process_id") long processId,
                                       @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Here all is a String rather than a boolean, so the caller picks its exact text, and a null
     * value drops the parameter.
     */
    @GET("v1/damage_items")
    j<h0> getDamageItems(@Query("all") String all, @Header("ACCESS-TOKEN") String accessToken);

    /**
     * v1 damage creation that, unlike most v1 calls, also sends the facility header.
     */
    @POST("v1/hold/damages")
    j<h0> createDamageV1(@Body DamageToSend damageToSend,
                                     @Query("screen_name") String screenName,
                                     @Header("ACCESS-FACILITY") long facilityId,
                                     @Header("ACCESS-TOKEN") String accessToken);


    /**
     * damageId fills the path, so 7 gives v1/hold/damage_repairs/7.
     */
    @PUT("v1/hold/damage_repairs/{damageId}")
    j<h0> updateHoldDamageRepair(@Path("damageId") long damageId,
                                             @Body RepairToSend repairToSend,
                                             @Query("screen_name") String screenName,
                                             @Header("ACCESS-FACILITY") long facilityId,
                                             @Header("ACCESS-TOKEN") String accessToken);

    /**
     * v1 counterpart of validateVin without the facility header.
     */
    @GET("v1/vehicles/validate_vin")
    j<h0> validateVinV1(@Query("vin") String vin,
                                    @Query("screen_name") String screenName,
                                    @Query("process_id") long processId,
                                    @Header("ACCESS-TOKEN") String accessToken);
    
    /**
     * v1 counterpart of searchVehicles without the facility header.
     */
    @GET("v1/vehicles/search")
    j<h0> searchVehiclesV1(@Query("vin") String vin,
                                       @Query("screen_name") String screenName,
                                       @Query("process_id") long processId,
                                       @Header("ACCESS-TOKEN") String accessToken);


    /**
     * The VIN, screen_name and process_id go in the URL, while hold_flag and hold_remark form the
     * body.
     */
    @FormUrlEncoded
    @POST("v1/hold/hold_release_entries/hold_release")
    j<h0> releaseHold(@Query("vin") String vin,
                                  @Field("hold_flag") boolean holdFlag,
                                  @Field("hold_remark") String holdRemark,
                                  @Query("screen_name") String screenName,
                                  @Query("process_id") long processId,
                                  @Header("ACCESS-TOKEN") String accessToken);

    /**
     * PATCH with the VIN in the path and the remark under the bracketed form key
     * vehicle[new_remark]; a null vin makes Retrofit throw because it is a path value.
     */
    @FormUrlEncoded
    @PATCH("v1/hold/new_entry/{vin}")
    j<h0> addNewEntryRemark(@Path("vin") String vin,
                                        @Field("vehicle[new_remark]") String remarkText,
                                        @Query("screen_name") String screenName,
                                        @Query("process_id") long processId,
                                        @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Reads the new-entry record from the same path that addNewEntryRemark patches.
     */
    @GET("v1/hold/new_entry/{vin}")
    j<h0> getNewEntry(@Path("vin") String vin,
                                        @Query("screen_name") String screenName,
                                        @Query("process_id") long processId,
                                        @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Filters by truck and trip numbers only; no screen or process values are sent.
     */
    @GET("v1/in_transit/gate_transactions/list_vehicles")
    j<h0> listGateVehicles(@Query("truck_no") String truckNo,
                                       @Query("trip_no") String tripNo,
                                       @Header("ACCESS-TOKEN") String accessToken);

    /**
     * The gate form field is declared before the path id; the annotation, not the position,
     * decides where each value goes.
     */
    @FormUrlEncoded
    @PATCH("v1/in_transit/gate_transactions/{id}")
    j<h0> updateGateTransaction(@Field("gate") String gate,
                                            @Path("id") long id,
                                            @Query("screen_name") String screenName,
                                            @Query("process_id") long processId,
                                            @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Lists gate transactions, with gate sent as a query value here rather than a form field.
     */
    @GET("v1/in_transit/gate_transactions")
    j<h0> getGateTransactions(@Query("gate") String gate,
                                          @Query("screen_name") String screenName,
                                          @Query("process_id") long processId,
                                          @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Searches hold release entries by VIN; releaseHold acts on the same entries.
     */
    @GET("v1/hold/hold_release_entries/search")
    j<h0> searchHoldReleaseEntries(@Query("vin") String vin,
                                               @Query("screen_name") String screenName,
                                               @Query("process_id") long processId,
                                               @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Bodyless POST that books a vehicle by VIN.
     */
    @POST("v1/post_pdi/post_pdi_in/book")
    j<h0> bookPostPdiIn(@Query("vin") String vin,
                                    @Query("screen_name") String screenName,
                                    @Query("process_id") long processId,
                                    @Header("ACCESS-TOKEN") String accessToken);

    /**
     * The VIN is sent under the query key damage[vin] instead of vin.
     */
    @GET("v1/hold/damages/validate_vin")
    j<h0> validateDamageVin(@Query("damage[vin]") String vin,
                                        @Query("screen_name") String screenName,
                                        @Header("ACCESS-FACILITY") long facilityId,
                                        @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Token-only v1 call.
     */
    @GET("v1/pdi_repair_items")
    j<h0> getPdiRepairItems(@Header("ACCESS-TOKEN") String accessToken);

    /**
     * Port variant of getPdiRepairItems that also sends the facility header.
     */
    @GET("v1/port/pdi_out/pdi_repair_items")
    j<h0> getPdiRepairItemsPort(@Header("ACCESS-FACILITY") long facilityId,
                                            @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Nine form fields: seven check flags plus damaged and the remark, whose Java name reason maps
     * to inspection_remarks. Every flag is a primitive boolean, so each is always sent as true or
     * false and none can be left out.
     */
    @FormUrlEncoded
    @POST("v1/vehicles/update_inspection")
    j<h0> updateInspectionV1(@Query("vin") String vin,
                                         @Field("incorrect_shipping_mark") boolean incorrectShippingMark,
                                         @Field("accessory_box_broken") boolean accessoryBoxBroken,
                                         @Field("is_odd_meter_gt_40") boolean isOddMeterGt40,
                                         @Field("ns_fuel_short") boolean nsFuelShort,
                                         @Field("ns_battery_discharge") boolean nsBatteryDischarge,
                                         @Field("transport_major_damage") boolean transportMajorDamage,
                                         @Field("kcs_or_bkno") boolean kcsOrBkno,
                                         @Field("inspection_remarks") String reason,
                                         @Field("damaged") boolean damaged,
                                         @Query("screen_name") String screenName,
                                         @Query("process_id") long processId,
                                         @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Same form fields as updateInspectionV1, posted to the parking-slot variant.
     */
    @FormUrlEncoded
    @POST("v1/vehicles/update_inspection_with_parking_slot")
    j<h0> submitReceiveParking(@Query("vin") String vin,
                                                        @Field("incorrect_shipping_mark") boolean incorrectShippingMark,
                                                        @Field("accessory_box_broken") boolean accessoryBoxBroken,
                                                        @Field("is_odd_meter_gt_40") boolean isOddMeterGt40,
                                                        @Field("ns_fuel_short") boolean nsFuelShort,
                                                        @Field("ns_battery_discharge") boolean nsBatteryDischarge,
                                                        @Field("transport_major_damage") boolean transportMajorDamage,
                                                        @Field("kcs_or_bkno") boolean kcsOrBkno,
                                                        @Field("inspection_remarks") String reason,
                                                        @Field("damaged") boolean damaged,
                                                        @Query("screen_name") String screenName,
                                                        @Query("process_id") long processId,
                                                        @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Uses the bracketed damage[vin] query key, as validateDamageVin does.
     */
    @GET("v1/hold/damages")
    j<h0> getDamagesByVin(@Query("damage[vin]") String vin,
                                      @Header("ACCESS-TOKEN") String accessToken);

    /**
     * v1 single-shipment read, addressed by id in the path, with no screen or process values.
     */
    @GET("v1/vessel_loading/shipment_numbers/{id}")
    j<h0> getShipmentNumberV1(@Path("id") long id,
                                          @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Lists from v1/shipment_numbers, which is not under vessel_loading like the path in
     * getShipmentNumberV1.
     */
    @GET("v1/shipment_numbers")
    j<h0> getShipmentNumbersV1(@Query("all") boolean all,
                                           @Header("ACCESS-TOKEN") String accessToken);

    /**
     * v1 counterpart of exportShipmentNumber, with the same e0 body but no facility header.
     */
    @PUT("v1/vessel_loading/shipment_numbers/{id}/export")
    j<h0> exportShipmentNumberV1(@Path("id") long id,
                                             @Body e0 requestBody,
                                             @Query("screen_name") String screenName,
                                             @Query("process_id") long processId,
                                             @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Checks a parking slot for a VIN under the fg_gate_in path.
     */
    @GET("v2/vehicle/fg_gate_in/check_parking_slot")
    j<h0> checkParkingSlot(@Query("vin") String vin,
                                       @Header("ACCESS-FACILITY") long facilityId,
                                       @Header("ACCESS-TOKEN") String accessToken);

    /**
     * shipmentId is a form field, while vin and the screen and process values stay in the query.
     */
    @FormUrlEncoded
    @POST("v1/post_pdi/post_pdi_out/release")
    j<h0> releaseVelsaRen(@Query("vin") String vin,
                                        @Field("shipment_id") long shipmentId,
                                        @Query("screen_name") String screenName,
                                        @Query("process_id") long processId,
                                        @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Sends only the e0 body and the two headers, with no query values at all.
     */
    @POST("v1/port/pdi_out/update_or_insert")
    j<h0> updatePdiOutInsert(@Body e0 body,
                                         @Header("ACCESS-FACILITY") long facilityId,
                                         @Header("ACCESS-TOKEN") String accessToken);



    /**
     * Narrower search that sends only the VIN and the headers.
     */
    @GET("v1/port/pdi_out/basic_search")
    j<h0> getPdiOutBasicSearch(@Query("vin") String pdiOutVin,
                                           @Header("ACCESS-FACILITY") long facilityId,
                                           @Header("ACCESS-TOKEN") String accessToken);

    /**
     * Fuller search than getPdiOutBasicSearch, adding screen_name and process_id to the same VIN
     * and headers.
     */
    @GET("v1/port/pdi_out/search")
    j<h0> searchPdiOut(@Query("vin") String vin,
                                   @Query("screen_name") String screenName,
                                   @Query("process_id") long processId,
                                   @Header("ACCESS-FACILITY") long facilityId,
                                   @Header("ACCESS-TOKEN") String accessToken);




}
