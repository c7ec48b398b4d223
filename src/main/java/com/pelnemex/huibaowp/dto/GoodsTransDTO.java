/*
 * Describes one tradable goods item through StopProfit and StopDeficit settings, an amount type,
 * identifying text, prices, commissions and a storage cap. Each setting group is a flag, an
 * Integer list, an index and an int min and max, all stored independently. The accessors compute
 * and check nothing, so relations between fields are not enforced here.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.entity.Entity;

import java.util.List;

public class GoodsTransDTO extends Entity {

    /**
     * This flag is false until set. Because no accessor reads another field, a false value does
     * not clear or hide the array, index or limits.
     */
    private boolean StopProfitSetEnabled;

    public boolean isStopProfitSetEnabled() {
        return StopProfitSetEnabled;
    }

    public void setStopProfitSetEnabled(boolean stopProfitSetEnabled) {
        StopProfitSetEnabled = stopProfitSetEnabled;
    }

    /**
     * The setter keeps the caller's list reference without copying it, so later changes to that
     * list show through getStopProfitSetArray; the field is null until set.
     */
    private List<Integer> StopProfitSetArray;

    public List<Integer> getStopProfitSetArray() {
        return StopProfitSetArray;
    }

    public void setStopProfitSetArray(List<Integer> stopProfitSetArray) {
        StopProfitSetArray = stopProfitSetArray;
    }

    /**
     * Any int is accepted, and nothing here checks it against the array's size, so with a
     * 3-element list a value of 5 is stored as is.
     */
    private int StopProfitSetIndex;

    public int getStopProfitSetIndex() {
        return StopProfitSetIndex;
    }

    public void setStopProfitSetIndex(int stopProfitSetIndex) {
        StopProfitSetIndex = stopProfitSetIndex;
    }

    /**
     * Min and max are separate ints with no ordering check, so setting min to 10 and max to 5 is
     * accepted.
     */
    private int StopProfitSetMin;

    public int getStopProfitSetMin() {
        return StopProfitSetMin;
    }

    public void setStopProfitSetMin(int stopProfitSetMin) {
        StopProfitSetMin = stopProfitSetMin;
    }

    private int StopProfitSetMax;

    public int getStopProfitSetMax() {
        return StopProfitSetMax;
    }

    public void setStopProfitSetMax(int stopProfitSetMax) {
        StopProfitSetMax = stopProfitSetMax;
    }

    /**
     * The StopDeficit group mirrors the StopProfit group field for field and follows the same
     * rules: the flag is false by default, the list reference is stored uncopied, and the index
     * and limits are unchecked.
     */
    private boolean StopDeficitSetEnabled;

    public boolean isStopDeficitSetEnabled() {
        return StopDeficitSetEnabled;
    }

    public void setStopDeficitSetEnabled(boolean stopDeficitSetEnabled) {
        StopDeficitSetEnabled = stopDeficitSetEnabled;
    }

    private List<Integer> StopDeficitSetArray;

    public List<Integer> getStopDeficitSetArray() {
        return StopDeficitSetArray;
    }

    public void setStopDeficitSetArray(List<Integer> stopDeficitSetArray) {
        StopDeficitSetArray = stopDeficitSetArray;
    }

    private int StopDeficitSetIndex;

    public int getStopDeficitSetIndex() {
        return StopDeficitSetIndex;
    }

    public void setStopDeficitSetIndex(int stopDeficitSetIndex) {
        StopDeficitSetIndex = stopDeficitSetIndex;
    }

    private int StopDeficitSetMin;

    public int getStopDeficitSetMin() {
        return StopDeficitSetMin;
    }

    public void setStopDeficitSetMin(int stopDeficitSetMin) {
        StopDeficitSetMin = stopDeficitSetMin;
    }

    private int StopDeficitSetMax;

    public int getStopDeficitSetMax() {
        return StopDeficitSetMax;
    }

    public void setStopDeficitSetMax(int stopDeficitSetMax) {
        StopDeficitSetMax = stopDeficitSetMax;
    }

    /**
     * An int code whose meaning is not defined in this class; it reads 0 until set.
     */
    private int AmountType;

    public int getAmountType() {
        return AmountType;
    }

    public void setAmountType(int amountType) {
        AmountType = amountType;
    }

    /**
     * 交易产品编号
     **/
    private String Code;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    /**
     * 交易产品名称
     **/
    private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * 交易产品型号
     **/
    private String Model;

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    private String Specifications;

    public String getSpecifications() {
        return Specifications;
    }

    public void setSpecifications(String specifications) {
        Specifications = specifications;
    }

    /**
     * 交易产品基价
     **/
    private double FuctuatePrice;

    /**
     * The base price, purchase price and fluctuation amount are three independent doubles, and
     * none is computed from the others. For example, setting Price to 100 and FuctuatePrice to 90
     * does not make FuctuateAmount 10 unless a caller sets that too.
     */
    public double getFuctuatePrice() {
        return FuctuatePrice;
    }

    public void setFuctuatePrice(double fuctuatePrice) {
        FuctuatePrice = fuctuatePrice;
    }

    /**
     * 交易产品购价
     **/
    private double Price;

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    /**
     * 交易产品浮动金额
     **/
    private double FuctuateAmount;

    public double getFuctuateAmount() {
        return FuctuateAmount;
    }

    public void setFuctuateAmount(double fuctuateAmount) {
        FuctuateAmount = fuctuateAmount;
    }

    /**
     * 交易产品购买佣金
     **/
    private double SellCommissionAmount;

    public double getSellCommissionAmount() {
        return SellCommissionAmount;
    }

    public void setSellCommissionAmount(double sellCommissionAmount) {
        SellCommissionAmount = sellCommissionAmount;
    }

    ///<summary>
    ///交易产品积存金存储佣金
    ///</summary>
    private double StorageCommissionAmount;

    public double getStorageCommissionAmount() {
        return StorageCommissionAmount;
    }

    public void setStorageCommissionAmount(double storageCommissionAmount) {
        StorageCommissionAmount = storageCommissionAmount;
    }

    ///<summary>
    ///交易产品最大积存数量
    ///</summary>
    private int MaxStorageNumber;

    /**
     * The cap is an int, so it is a whole count. It is 0 until set, and no accessor compares it
     * with any quantity.
     */
    public int getMaxStorageNumber() {
        return MaxStorageNumber;
    }

    public void setMaxStorageNumber(int maxStorageNumber) {
        MaxStorageNumber = maxStorageNumber;
    }

}
