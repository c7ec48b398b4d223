package com.pelnemex.huibaowp.util;

import com.pelnemex.huibaowp.dto.GoodsTransDTO;
import com.pelnemex.huibaowp.dto.PriceContent;
import com.pelnemex.huibaowp.dto.PriceDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 登录期间的设置缓存: the APPSETTING map, the last price snapshot and the goods with their trade
 * rules. Held in memory and dropped at logout (clearInstance).
 */
public class SettingManager {
    private static SettingManager instance;

    private Map<String, String> settingMap;
    private PriceDTO priceDTO;
    private List<GoodsTransDTO> goodsTransDTOList = new ArrayList<>();

    public static SettingManager getInstance() {
        if (instance == null) {
            instance = new SettingManager();
        }
        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }

    /**
     * null until the APPSETTING reply has been stored.
     */
    public Map<String, String> getSettingMap() {
        return settingMap;
    }

    public void setSettingMap(Map<String, String> settingMap) {
        this.settingMap = settingMap;
    }

    public int getIntValue(String key) {
        return Integer.parseInt(settingMap.get(key));
    }

    public PriceDTO getPriceDTO() {
        return priceDTO;
    }

    public void setPriceDTO(PriceDTO priceDTO) {
        this.priceDTO = priceDTO;
    }

    /**
     * 当前行情价: the price of that goods code in the last snapshot, 0 while it has none.
     */
    public Double getHqValue(String goodsCode) {
        if (priceDTO != null && priceDTO.getList() != null) {
            for (PriceContent content : priceDTO.getList()) {
                if (content.getCode().equals(goodsCode) && content.getPrice() != null) {
                    return Double.valueOf(content.getPrice());
                }
            }
        }
        return 0d;
    }

    public List<GoodsTransDTO> getGoodsTransDTOList() {
        return goodsTransDTOList;
    }

    /**
     * Adds the goods of a goods@transaction reply; a goods already held (same Id) is replaced,
     * so the list stays one entry per goods however often it is fetched.
     */
    public void addGoodsTransList(List<GoodsTransDTO> list) {
        if (list == null) {
            return;
        }
        for (GoodsTransDTO dto : list) {
            int index = -1;
            for (int i = 0; i < goodsTransDTOList.size(); i++) {
                if (goodsTransDTOList.get(i).getId() == dto.getId()) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                goodsTransDTOList.set(index, dto);
            } else {
                goodsTransDTOList.add(dto);
            }
        }
    }
}
