/*
 * Name and value of a setting, without JpaSetting's active flag.
 */
package com.normeren.paygo.commons.dtos;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class Setting {
    private String name;
    private String value;
}
